/*
 * Binds the ten views of a shop-cart row holder by id and clears them again. The constructor looks
 * up each id under source, checks its type and stores it in the matching holder field. unbind
 * nulls the same fields and then drops its own target, so it works only once after construction.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class ShopCarUIAdapter$ViewHolder_ViewBinding<T extends ShopCarUIAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarUIAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the quoted field when the id is
    // absent under source, so every id here must exist in the row layout.
    target.mrv_item_shopcar_good = Utils.findRequiredViewAsType(source, R.id.mrv_item_shopcar_good, "field 'mrv_item_shopcar_good'", MyRecyclerView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_acd = Utils.findRequiredViewAsType(source, R.id.tv_acd, "field 'tv_acd'", TextView.class);
    target.cb_shopcar_sl = Utils.findRequiredViewAsType(source, R.id.cb_shopcar_sl, "field 'cb_shopcar_sl'", CheckBox.class);
    target.tv_shop_car_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_money, "field 'tv_shop_car_money'", TextView.class);
    target.tv_shop_car_delmoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_delmoney, "field 'tv_shop_car_delmoney'", TextView.class);
    target.tv_shop_car_confirm = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_confirm, "field 'tv_shop_car_confirm'", TextView.class);
    target.tv_shopcar_full_to = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_full_to, "field 'tv_shopcar_full_to'", TextView.class);
    target.ll_shopcar_full = Utils.findRequiredViewAsType(source, R.id.ll_shopcar_full, "field 'll_shopcar_full'", LinearLayout.class);
    target.tv_shopcar_full = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_full, "field 'tv_shopcar_full'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at the end, so any second call stops here instead of touching
    // a holder that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared in the same order they were bound, so the holder holds no views after
    // unbinding.
    target.mrv_item_shopcar_good = null;
    target.tv_shop_name = null;
    target.tv_acd = null;
    target.cb_shopcar_sl = null;
    target.tv_shop_car_money = null;
    target.tv_shop_car_delmoney = null;
    target.tv_shop_car_confirm = null;
    target.tv_shopcar_full_to = null;
    target.ll_shopcar_full = null;
    target.tv_shopcar_full = null;

    // Clearing the reference is what makes the guard above fire on a repeat call.
    this.target = null;
  }
}
