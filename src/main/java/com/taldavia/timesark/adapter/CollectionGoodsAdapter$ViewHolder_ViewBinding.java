/*
 * Connects CollectionGoodsAdapter's row holder to two image views and three text views. The
 * constructor looks each one up by id in the row and stores it in the holder's field of the same
 * name. unbind sets those fields and the target back to null.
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

public class CollectionGoodsAdapter$ViewHolder_ViewBinding<T extends CollectionGoodsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CollectionGoodsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the row has no view with that id or the view is not of the stated
    // type, so no holder is made with one of these fields left null.
    target.iv_collection_select = Utils.findRequiredViewAsType(source, R.id.iv_collection_select, "field 'iv_collection_select'", ImageView.class);
    target.iv_collection_img = Utils.findRequiredViewAsType(source, R.id.iv_collection_img, "field 'iv_collection_img'", ImageView.class);
    target.tv_collection_name = Utils.findRequiredViewAsType(source, R.id.tv_collection_name, "field 'tv_collection_name'", TextView.class);
    target.tv_collection_shop = Utils.findRequiredViewAsType(source, R.id.tv_collection_shop, "field 'tv_collection_shop'", TextView.class);
    target.tv_collection_price = Utils.findRequiredViewAsType(source, R.id.tv_collection_price, "field 'tv_collection_price'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A call to unbind after the bindings have been cleared throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_collection_select = null;
    target.iv_collection_img = null;
    target.tv_collection_name = null;
    target.tv_collection_shop = null;
    target.tv_collection_price = null;

    this.target = null;
  }
}
