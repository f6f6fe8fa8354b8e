/*
 * Connects the ten view fields of a cart goods row holder, including its SwipeLayout, to views
 * found by ID in the row's layout, and clears them again. The constructor has to run before the
 * holder's binding code or swipe callbacks use the fields. unbind works once; a second call
 * throws.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.SwipeLayout;

public class ShopCarGoodAdapter$ViewHolder_ViewBinding<T extends ShopCarGoodAdapter.ViewHolder> implements Unbinder {
  /**
   * This is the holder whose fields get filled, and it is set to null by unbind so that a repeated
   * unbind can be detected.
   */
  protected T target;

  @UiThread
  public ShopCarGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the ID is absent or the view is of another
    // type. For example, sl_good must be a SwipeLayout or binding stops here.
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
    target.iv_shopcar_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_cover, "field 'iv_shopcar_good_cover'", ImageView.class);
    target.tv_shopcar_good_name = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_name, "field 'tv_shopcar_good_name'", TextView.class);
    target.tv_shopcar_good_price = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_price, "field 'tv_shopcar_good_price'", TextView.class);
    target.tv_shopcar_good_num = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_num, "field 'tv_shopcar_good_num'", TextView.class);
    target.cb_shopcar_good = Utils.findRequiredViewAsType(source, R.id.cb_shopcar_good, "field 'cb_shopcar_good'", CheckBox.class);
    target.iv_shopcar_good_sub = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_sub, "field 'iv_shopcar_good_sub'", ImageView.class);
    target.iv_shopcar_good_add = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_add, "field 'iv_shopcar_good_add'", ImageView.class);
    target.tv_shop_cart_good_delete = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_good_delete, "field 'tv_shop_cart_good_delete'", TextView.class);
    target.tv_stock = Utils.findRequiredViewAsType(source, R.id.tv_stock, "field 'tv_stock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the row's views be released even though this binding object still
    // exists.
    target.sl_good = null;
    target.iv_shopcar_good_cover = null;
    target.tv_shopcar_good_name = null;
    target.tv_shopcar_good_price = null;
    target.tv_shopcar_good_num = null;
    target.cb_shopcar_good = null;
    target.iv_shopcar_good_sub = null;
    target.iv_shopcar_good_add = null;
    target.tv_shop_cart_good_delete = null;
    target.tv_stock = null;

    // Clearing target last is what makes any later unbind hit the guard.
    this.target = null;
  }
}
