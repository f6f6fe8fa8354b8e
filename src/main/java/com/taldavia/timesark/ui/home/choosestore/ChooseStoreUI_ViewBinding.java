/*
 * Binds ChooseStoreUI's rv_choice_store to the RecyclerView found by id in the source view,
 * throwing if it is missing or of another type. unbind nulls the field and then the target, so
 * calling it a second time throws IllegalStateException.
 */
package com.taldavia.timesark.ui.home.choosestore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ChooseStoreUI_ViewBinding<T extends ChooseStoreUI> implements Unbinder {
  protected T target;

  @UiThread
  public ChooseStoreUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_choice_store = Utils.findRequiredViewAsType(source, R.id.rv_choice_store, "field 'rv_choice_store'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_choice_store = null;

    this.target = null;
  }
}
