/*
 * Connects the eight view fields of a shop row holder in the shopping cart to views found by ID in
 * the row's layout, and later clears those fields again. The constructor has to run before the
 * holder's binding code reads any of the fields. unbind works once; a second call throws.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ShopCarAdapter$ViewHolder_ViewBinding<T extends ShopCarAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled, and it is set to null by unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  @UiThread
  public ShopCarAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with the quoted field description in its message, when the ID
    // is missing from the row layout or the view has a different type. A layout change therefore
    // fails here rather than as a null field later.
    target.mrv_item_shopcar_good = Utils.findRequiredViewAsType(source, R.id.mrv_item_shopcar_good, "field 'mrv_item_shopcar_good'", RecyclerView.class);
    target.mrv_item_shopcar_out = Utils.findRequiredViewAsType(source, R.id.mrv_item_shopcar_out, "field 'mrv_item_shopcar_out'", RecyclerView.class);
    target.cb_shopcar_sl = Utils.findRequiredViewAsType(source, R.id.cb_shopcar_sl, "field 'cb_shopcar_sl'", CheckBox.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.ll_item_shopcar_out = Utils.findRequiredViewAsType(source, R.id.ll_item_shopcar_out, "field 'll_item_shopcar_out'", LinearLayout.class);
    target.tv_shopcar_full = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_full, "field 'tv_shopcar_full'", TextView.class);
    target.tv_shopcar_full_to = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_full_to, "field 'tv_shopcar_full_to'", TextView.class);
    target.ll_shopcar_full = Utils.findRequiredViewAsType(source, R.id.ll_shopcar_full, "field 'll_shopcar_full'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind from running after the fields and target are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the holder's references to the row's views.
    target.mrv_item_shopcar_good = null;
    target.mrv_item_shopcar_out = null;
    target.cb_shopcar_sl = null;
    target.tv_shop_name = null;
    target.ll_item_shopcar_out = null;
    target.tv_shopcar_full = null;
    target.tv_shopcar_full_to = null;
    target.ll_shopcar_full = null;

    // Clearing target last is what makes any later unbind hit the guard above.
    this.target = null;
  }
}
