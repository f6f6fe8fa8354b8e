/*
 * Looks up the name text and icon image of a category row in an inflated view and stores them in a
 * CategoryAdapter holder, then clears them on unbind. Unbind is allowed only once per binding.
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

public class CategoryAdapter$ViewHolder_ViewBinding<T extends CategoryAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_category2_name = Utils.findRequiredViewAsType(source, R.id.tv_category2_name, "field 'tv_category2_name'", TextView.class);
    target.iv_category2_icon = Utils.findRequiredViewAsType(source, R.id.iv_category2_icon, "field 'iv_category2_icon'", ImageView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Once target is null the bindings are gone, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_category2_name = null;
    target.iv_category2_icon = null;

    this.target = null;
  }
}
