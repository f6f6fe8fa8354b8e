/*
 * Binds the indicator view and label of a category tab row into a CategoryTabAdapter holder and
 * clears them on unbind, which may run only once.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class CategoryTabAdapter$ViewHolder_ViewBinding<T extends CategoryTabAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryTabAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The indicator is a plain View, so it uses the untyped required lookup, which does no type
    // check.
    target.v_category_tab = Utils.findRequiredView(source, R.id.v_category_tab, "field 'v_category_tab'");
    target.tv_category_tab = Utils.findRequiredViewAsType(source, R.id.tv_category_tab, "field 'tv_category_tab'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.v_category_tab = null;
    target.tv_category_tab = null;

    this.target = null;
  }
}
