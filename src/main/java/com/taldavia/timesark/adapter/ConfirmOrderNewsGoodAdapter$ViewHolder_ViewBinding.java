/*
 * Binds the four widgets of ConfirmOrderNewsGoodAdapter.ViewHolder (cover image, name, count and
 * price) by id from an inflated row, and nulls them in unbind. As in the other bindings, the
 * constructor fails on a missing or mistyped view. A second unbind throws because the target is
 * already null.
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

public class ConfirmOrderNewsGoodAdapter$ViewHolder_ViewBinding<T extends ConfirmOrderNewsGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmOrderNewsGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Ids must match item_confirm_order_order and the holder's @BindView fields.
    target.iv_confirm_order_order_cover = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_order_cover, "field 'iv_confirm_order_order_cover'", ImageView.class);
    target.tv_confrim_order_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_name, "field 'tv_confrim_order_order_name'", TextView.class);
    target.tv_confrim_order_order_num = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_num, "field 'tv_confrim_order_order_num'", TextView.class);
    target.tv_confrim_order_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_price, "field 'tv_confrim_order_order_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_confirm_order_order_cover = null;
    target.tv_confrim_order_order_name = null;
    target.tv_confrim_order_order_num = null;
    target.tv_confrim_order_order_price = null;

    this.target = null;
  }
}
