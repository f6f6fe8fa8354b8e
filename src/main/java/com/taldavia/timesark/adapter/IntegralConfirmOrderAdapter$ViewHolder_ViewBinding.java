/*
 * Connects the seven view fields of an IntegralConfirmOrderAdapter.ViewHolder to the views of a
 * confirm-order row, and releases them again. The constructor resolves each id under source as a
 * required view of the declared class, including the nested RecyclerView that lists the goods.
 * unbind nulls the same fields and then the target, so it can run only once.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntegralConfirmOrderAdapter$ViewHolder_ViewBinding<T extends IntegralConfirmOrderAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralConfirmOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, quoting the field description, if the id is absent from source or the
    // view has a different class.
    target.mrv_confirm_orders_good = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders_good, "field 'mrv_confirm_orders_good'", RecyclerView.class);
    target.tv_item_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_shop, "field 'tv_item_confirm_order_shop'", TextView.class);
    target.tv_item_confirm_order_price = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_price, "field 'tv_item_confirm_order_price'", TextView.class);
    target.tv_item_confirm_order_money = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_money, "field 'tv_item_confirm_order_money'", TextView.class);
    target.ll_item_confirm_order_coupons = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_coupons, "field 'll_item_confirm_order_coupons'", LinearLayout.class);
    target.tv_confirm_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon, "field 'tv_confirm_order_coupon'", TextView.class);
    // The two coupon containers are distinct ids, ll_item_confirm_order_coupons and
    // ll_item_confirm_order_couponsss, and both must exist in the layout.
    target.ll_item_confirm_order_couponsss = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_couponsss, "field 'll_item_confirm_order_couponsss'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here, because target was set to null at the end
    // of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_confirm_orders_good = null;
    target.tv_item_confirm_order_shop = null;
    target.tv_item_confirm_order_price = null;
    target.tv_item_confirm_order_money = null;
    target.ll_item_confirm_order_coupons = null;
    target.tv_confirm_order_coupon = null;
    target.ll_item_confirm_order_couponsss = null;

    this.target = null;
  }
}
