/*
 * Fills and clears the picture, name and address fields of DoorShopAdapter.ViewHolder;
 * ButterKnife.bind finds it through the holder's binary name plus "_ViewBinding".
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

public class DoorShopAdapter$ViewHolder_ViewBinding<T extends DoorShopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DoorShopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the row lacks this id or the view is not an ImageView; the two lookups after it
    // require TextViews.
    target.iv_door_shop_img = Utils.findRequiredViewAsType(source, R.id.iv_door_shop_img, "field 'iv_door_shop_img'", ImageView.class);
    target.tv_door_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_door_shop_name, "field 'tv_door_shop_name'", TextView.class);
    target.tv_door_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_door_shop_address, "field 'tv_door_shop_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_door_shop_img = null;
    target.tv_door_shop_name = null;
    target.tv_door_shop_address = null;

    // Dropping the target makes a second unbind throw.
    this.target = null;
  }
}
