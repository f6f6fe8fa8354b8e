/*
 * Binds the single swipe layout of an unsupported-goods row holder by id and type, and clears it
 * again. After unbind nulls the field and the target, a second unbind throws
 * IllegalStateException.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.SwipeLayout;

public class ShopCarUnsupportGoodAdapter$ViewHolder_ViewBinding<T extends ShopCarUnsupportGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ShopCarUnsupportGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming this field, when sl_good is missing from the row.
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl_good = null;

    this.target = null;
  }
}
