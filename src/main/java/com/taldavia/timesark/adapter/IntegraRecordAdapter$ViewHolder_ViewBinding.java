/*
 * Wires each view field of an IntegraRecordAdapter.ViewHolder to its view in an order row, and
 * later clears those fields again. The constructor looks up every id under the given source view
 * and casts the view to the field's type. unbind nulls the same fields and then drops the target,
 * so it must follow construction and can succeed only once.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntegraRecordAdapter$ViewHolder_ViewBinding<T extends IntegraRecordAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound; it becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  @UiThread
  public IntegraRecordAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Every lookup is required: Utils.findRequiredViewAsType fails, quoting the field description,
    // if source lacks the id or the view is not of the given class. A layout that drops one of
    // these ids therefore breaks binding at construction.
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    target.tv_deliverymode = Utils.findRequiredViewAsType(source, R.id.tv_deliverymode, "field 'tv_deliverymode'", TextView.class);
    target.tv_orderstatus = Utils.findRequiredViewAsType(source, R.id.tv_orderstatus, "field 'tv_orderstatus'", TextView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_orderallprice = Utils.findRequiredViewAsType(source, R.id.tv_orderallprice, "field 'tv_orderallprice'", TextView.class);
    target.lin_orderitem = Utils.findRequiredViewAsType(source, R.id.lin_orderitem, "field 'lin_orderitem'", LinearLayout.class);
    target.lin_item = Utils.findRequiredViewAsType(source, R.id.lin_item, "field 'lin_item'", LinearLayout.class);
    target.btn_suregoods = Utils.findRequiredViewAsType(source, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
    target.btn_evalutes = Utils.findRequiredViewAsType(source, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    // The field name and the id differ here: btn_code is filled from R.id.tv_code, and the
    // description string names the field, not the id.
    target.btn_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'btn_code'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Bindings can be cleared only once per binding object; a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls each field set in the constructor so the holder stops referencing the row's views;
    // this list must change together with the constructor's list.
    target.tv_order_shopname = null;
    target.tv_deliverymode = null;
    target.tv_orderstatus = null;
    target.order_img = null;
    target.tv_ordername = null;
    target.tv_order_des = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;
    target.tv_order_time = null;
    target.tv_orderallprice = null;
    target.lin_orderitem = null;
    target.lin_item = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_delete = null;
    target.btn_code = null;

    this.target = null;
  }
}
