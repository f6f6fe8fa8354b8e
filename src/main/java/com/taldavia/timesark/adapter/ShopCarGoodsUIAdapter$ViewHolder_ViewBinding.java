/*
 * Binds the nine views of one shopping-cart goods row into the matching fields of a
 * ShopCarGoodsUIAdapter.ViewHolder, and clears them again. The constructor finds each view by id
 * under the given root and casts it to the field's type. unbind then nulls the same fields and
 * drops the holder reference, so each binding object can be unbound once.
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

public class ShopCarGoodsUIAdapter$ViewHolder_ViewBinding<T extends ShopCarGoodsUIAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being filled; it is set to null once unbind has run, which lets a second unbind
   * call be detected.
   */
  protected T target;

  @UiThread
  public ShopCarGoodsUIAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only labels the error ButterKnife raises when the id is absent from
    // the layout or the view is not of the requested class.
    target.iv_shopcar_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_cover, "field 'iv_shopcar_good_cover'", ImageView.class);
    target.tv_shopcar_good_name = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_name, "field 'tv_shopcar_good_name'", TextView.class);
    target.tv_shopcar_good_price = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_price, "field 'tv_shopcar_good_price'", TextView.class);
    target.tv_shopcar_good_num = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_good_num, "field 'tv_shopcar_good_num'", TextView.class);
    target.cb_shopcar_good = Utils.findRequiredViewAsType(source, R.id.cb_shopcar_good, "field 'cb_shopcar_good'", CheckBox.class);
    target.iv_shopcar_good_sub = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_sub, "field 'iv_shopcar_good_sub'", ImageView.class);
    target.iv_shopcar_good_add = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_good_add, "field 'iv_shopcar_good_add'", ImageView.class);
    target.tv_shop_cart_good_delete = Utils.findRequiredViewAsType(source, R.id.tv_shop_cart_good_delete, "field 'tv_shop_cart_good_delete'", TextView.class);
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the holder already released and fails at once instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_shopcar_good_cover = null;
    target.tv_shopcar_good_name = null;
    target.tv_shopcar_good_price = null;
    target.tv_shopcar_good_num = null;
    target.cb_shopcar_good = null;
    target.iv_shopcar_good_sub = null;
    target.iv_shopcar_good_add = null;
    target.tv_shop_cart_good_delete = null;
    target.sl_good = null;

    // Releasing the holder last keeps the earlier null check meaningful for later calls.
    this.target = null;
  }
}
