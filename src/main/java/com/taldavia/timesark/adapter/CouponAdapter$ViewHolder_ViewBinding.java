/*
 * Fills and clears the view fields of CouponAdapter.ViewHolder. ButterKnife.bind finds this class
 * by the holder's binary name with "_ViewBinding" appended, so renaming the adapter or its
 * ViewHolder breaks the lookup. The fields are written directly, so they must stay visible in this
 * package.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class CouponAdapter$ViewHolder_ViewBinding<T extends CouponAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CouponAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the row lacks the id or the view is not a TextView,
    // so item_coupon must keep all five ids.
    target.tv_coupon_money = Utils.findRequiredViewAsType(source, R.id.tv_coupon_money, "field 'tv_coupon_money'", TextView.class);
    target.tv_coupon_fullreductionvalue = Utils.findRequiredViewAsType(source, R.id.tv_coupon_fullreductionvalue, "field 'tv_coupon_fullreductionvalue'", TextView.class);
    target.tv_item_coupon_name = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_name, "field 'tv_item_coupon_name'", TextView.class);
    target.tv_item_coupon_time = Utils.findRequiredViewAsType(source, R.id.tv_item_coupon_time, "field 'tv_item_coupon_time'", TextView.class);
    target.tv_coupon_state = Utils.findRequiredViewAsType(source, R.id.tv_coupon_state, "field 'tv_coupon_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_coupon_money = null;
    target.tv_coupon_fullreductionvalue = null;
    target.tv_item_coupon_name = null;
    target.tv_item_coupon_time = null;
    target.tv_coupon_state = null;

    this.target = null;
  }
}
