/*
 * Binds the six views of a coupon row holder by id and type, and clears them again. The
 * constructor stores each view found under source in the matching holder field. unbind nulls those
 * fields and then its own target, so only the first call succeeds and a repeat throws
 * IllegalStateException.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class TakeCouponAdapter$ViewHolder_ViewBinding<T extends TakeCouponAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TakeCouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the id is absent from the
    // coupon row layout.
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_fullreductionvalue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fullreductionvalue, "field 'tv_coupon_fullreductionvalue'", TextView.class);
    target.tv_item_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_name, "field 'tv_item_coupon_name'", TextView.class);
    target.tv_item_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_time, "field 'tv_item_coupon_time'", TextView.class);
    target.rl_take = Utils.findRequiredViewAsType(source, R.id.rl_take, "field 'rl_take'", RelativeLayout.class);
    target.tv_take = Utils.findRequiredViewAsType(source, R.id.tv_take, "field 'tv_take'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the row's views from the holder once the binding ends.
    target.tv_coupon_money = null;
    target.tv_coupon_fullreductionvalue = null;
    target.tv_item_coupon_name = null;
    target.tv_item_coupon_time = null;
    target.rl_take = null;
    target.tv_take = null;

    this.target = null;
  }
}
