/*
 * Wires the six views of a LimitBuyAdapter row into its ViewHolder: cover image, name, two prices,
 * purchase limit and status. unbind nulls them again.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class LimitBuyAdapter$ViewHolder_ViewBinding<T extends LimitBuyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LimitBuyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is not under source or the
    // view is not the requested type. The description string names the field in that error.
    target.iv_limit_buy_cover = Utils.findRequiredViewAsType(source, R.id.iv_limit_buy_cover, "field 'iv_limit_buy_cover'", ImageView.class);
    target.tv_limit_buy_name = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_name, "field 'tv_limit_buy_name'", TextView.class);
    target.tv_limit_buy_price = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_price, "field 'tv_limit_buy_price'", TextView.class);
    target.tv_limit_buy_discount = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_discount, "field 'tv_limit_buy_discount'", TextView.class);
    target.tv_limit_buy_max = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_max, "field 'tv_limit_buy_max'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_limit_buy_cover = null;
    target.tv_limit_buy_name = null;
    target.tv_limit_buy_price = null;
    target.tv_limit_buy_discount = null;
    target.tv_limit_buy_max = null;
    target.tv_status = null;

    // Clearing the holder reference last lets the next unbind detect that the bindings are gone.
    this.target = null;
  }
}
