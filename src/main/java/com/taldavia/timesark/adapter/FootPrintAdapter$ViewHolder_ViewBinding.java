/*
 * Binds the five widgets of FootPrintAdapter.ViewHolder by id from an inflated item_footprint row
 * and clears them in unbind. A view that is missing or has another type makes the constructor fail
 * with an error naming the field. unbind nulls every field and then the target, so a second call
 * throws IllegalStateException.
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

public class FootPrintAdapter$ViewHolder_ViewBinding<T extends FootPrintAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FootPrintAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // browse_img and browse_add must be ImageViews in the layout, and the other three TextViews.
    target.browse_img = Utils.findRequiredViewAsType(source, R.id.browse_img, "field 'browse_img'", ImageView.class);
    target.browse_name = Utils.findRequiredViewAsType(source, R.id.browse_name, "field 'browse_name'", TextView.class);
    target.browse_price = Utils.findRequiredViewAsType(source, R.id.browse_price, "field 'browse_price'", TextView.class);
    target.browse_oldprice = Utils.findRequiredViewAsType(source, R.id.browse_oldprice, "field 'browse_oldprice'", TextView.class);
    target.browse_add = Utils.findRequiredViewAsType(source, R.id.browse_add, "field 'browse_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.browse_img = null;
    target.browse_name = null;
    target.browse_price = null;
    target.browse_oldprice = null;
    target.browse_add = null;

    this.target = null;
  }
}
