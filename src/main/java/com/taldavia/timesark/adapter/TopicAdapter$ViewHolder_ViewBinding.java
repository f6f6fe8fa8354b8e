/*
 * Binds and releases the view fields of a TopicAdapter row holder. The constructor looks up five
 * views by id in the inflated row and stores them in the holder, and unbind clears them again. The
 * holder may read its fields only after this binding is done, and unbind may run only once for
 * each binding.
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

public class TopicAdapter$ViewHolder_ViewBinding<T extends TopicAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type,
    // and the quoted field name goes into the error message; the Java field names do not have to
    // match the id names.
    target.iv_home_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_sell_child_cover, "field 'iv_home_good_cover'", ImageView.class);
    target.tv_item_sell_child_stock = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_stock, "field 'tv_item_sell_child_stock'", TextView.class);
    target.tv_home_good_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_name, "field 'tv_home_good_name'", TextView.class);
    target.tv_home_good_price = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_price, "field 'tv_home_good_price'", TextView.class);
    target.iv_home_good_add = Utils.findRequiredViewAsType(source, R.id.iv_poop_sell_child_add, "field 'iv_home_good_add'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so a second call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home_good_cover = null;
    target.tv_item_sell_child_stock = null;
    target.tv_home_good_name = null;
    target.tv_home_good_price = null;
    target.iv_home_good_add = null;

    this.target = null;
  }
}
