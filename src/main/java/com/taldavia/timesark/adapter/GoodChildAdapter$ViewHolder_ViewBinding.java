/*
 * Binds the views of a GoodChildAdapter row. The constructor finds the cover image, name, price,
 * add button and stock text by id in the source view and stores them on the holder, and unbind
 * nulls all five fields and the target.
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

public class GoodChildAdapter$ViewHolder_ViewBinding<T extends GoodChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the field name in its message when the id is missing from
    // item_good_child or the view has a different type.
    target.iv_good_child_cover = Utils.findRequiredViewAsType(source, R.id.iv_good_child_cover, "field 'iv_good_child_cover'", ImageView.class);
    target.tv_good_child_name = Utils.findRequiredViewAsType(source, R.id.tv_good_child_name, "field 'tv_good_child_name'", TextView.class);
    target.tv_good_child_price = Utils.findRequiredViewAsType(source, R.id.tv_good_child_price, "field 'tv_good_child_price'", TextView.class);
    target.iv_full_add = Utils.findRequiredViewAsType(source, R.id.iv_full_add, "field 'iv_full_add'", ImageView.class);
    target.tv_kccount = Utils.findRequiredViewAsType(source, R.id.tv_kccount, "field 'tv_kccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing twice throws, since target was already reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_good_child_cover = null;
    target.tv_good_child_name = null;
    target.tv_good_child_price = null;
    target.iv_full_add = null;
    target.tv_kccount = null;

    this.target = null;
  }
}
