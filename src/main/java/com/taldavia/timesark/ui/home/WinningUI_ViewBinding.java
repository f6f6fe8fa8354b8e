/*
 * Binds WinningUI's rv_winning to the XRecyclerView found by id in the source view, throwing if it
 * is missing or of another type. unbind nulls the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class WinningUI_ViewBinding<T extends WinningUI> implements Unbinder {
  protected T target;

  @UiThread
  public WinningUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_winning = Utils.findRequiredViewAsType(source, R.id.rv_winning, "field 'rv_winning'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_winning = null;

    this.target = null;
  }
}
