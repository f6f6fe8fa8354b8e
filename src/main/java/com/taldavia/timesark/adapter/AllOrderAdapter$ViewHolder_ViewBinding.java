/*
 * Binds the views of one AllOrderAdapter.ViewHolder and later clears them. The constructor looks
 * up 25 views by resource id inside the row's root view and assigns each to the matching field on
 * target, so the holder's fields are usable as soon as construction returns. unbind reverses this
 * by setting the same 25 fields to null and dropping target. Each instance is meant to be
 * constructed once and unbound at most once.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class AllOrderAdapter$ViewHolder_ViewBinding<T extends AllOrderAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound. It is non-null from construction until unbind, which sets it to null
   * and so marks this binding as spent.
   */
  protected T target;

  @UiThread
  public AllOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup here is required. If the id is absent from source, or the view is not of the
    // given class, ButterKnife's Utils throws an IllegalStateException naming the quoted field. A
    // layout change that drops or retypes one of these views therefore fails at bind time rather
    // than on first use.
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    target.tv_deliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tv_deliverymode'", TextView.class);
    target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_order_num = Utils.findRequiredViewAsType(source, R.id.tv_order_num, "field 'tv_order_num'", TextView.class);
    target.tv_orderallprice = Utils.findRequiredViewAsType(source, R.id.tv_orderallprice, "field 'tv_orderallprice'", TextView.class);
    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", RecyclerView.class);
    target.lin_orderitem = Utils.findRequiredViewAsType(source, R.id.lin_orderitem, "field 'lin_orderitem'", LinearLayout.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
    target.tv_order_status_des = Utils.findRequiredViewAsType(source, R.id.tv_order_status_des, "field 'tv_order_status_des'", TextView.class);
    target.btn_suregoods = Utils.findRequiredViewAsType(source, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
    target.btn_evalutes = Utils.findRequiredViewAsType(source, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
    target.btn_afterreturn = Utils.findRequiredViewAsType(source, R.id.btn_afterreturn, "field 'btn_afterreturn'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    target.btn_cacanl = Utils.findRequiredViewAsType(source, R.id.btn_cacanl, "field 'btn_cacanl'", TextView.class);
    target.btn_gopay = Utils.findRequiredViewAsType(source, R.id.btn_gopay, "field 'btn_gopay'", TextView.class);
    target.btn_lookorder = Utils.findRequiredViewAsType(source, R.id.btn_lookorder, "field 'btn_lookorder'", TextView.class);
    // The field btn_code is filled from the view whose id is tv_code, so the field name and the
    // layout id differ here. Renaming either side must keep this pairing.
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'btn_code'", TextView.class);
    target.iv_ys = Utils.findRequiredViewAsType(source, R.id.iv_ys, "field 'iv_ys'", ImageView.class);
    target.rl_shopinfo = Utils.findRequiredViewAsType(source, R.id.rl_shopinfo, "field 'rl_shopinfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here, because the first call set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_order_shopname = null;
    target.tv_deliverymode = null;
    target.tv_orderstatus = null;
    target.order_img = null;
    target.tv_ordername = null;
    target.tv_order_des = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;
    target.tv_order_time = null;
    target.tv_order_num = null;
    target.tv_orderallprice = null;
    target.rv_orderlist = null;
    target.lin_orderitem = null;
    target.lin_item = null;
    target.tv_order_status_des = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_afterreturn = null;
    target.btn_delete = null;
    target.btn_cacanl = null;
    target.btn_gopay = null;
    target.btn_lookorder = null;
    target.btn_code = null;
    target.iv_ys = null;
    target.rl_shopinfo = null;

    // Cleared after all the fields, so the check above detects repeated calls.
    this.target = null;
  }
}
