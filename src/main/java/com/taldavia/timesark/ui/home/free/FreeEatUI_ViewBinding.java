/*
 * Binds FreeEatUI's rv_free_eat to the RecyclerView found by id in the source view, throwing if it
 * is missing or of another type. unbind nulls the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.home.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class FreeEatUI_ViewBinding<T extends FreeEatUI> implements Unbinder {
  protected T target;

  @UiThread
  public FreeEatUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_free_eat = Utils.findRequiredViewAsType(source, R.id.rv_free_eat, "field 'rv_free_eat'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_free_eat = null;

    this.target = null;
  }
}
