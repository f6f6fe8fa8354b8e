/*
 * Binds GuessUI's xrv_guess field to the XRecyclerView with id xrv_guess under the source view,
 * and unbind() clears that field and drops the target.
 */
package com.taldavia.timesark.ui.home.guess;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class GuessUI_ViewBinding<T extends GuessUI> implements Unbinder {
  protected T target;

  @UiThread
  public GuessUI_ViewBinding(T target, View source) {
    this.target = target;

    target.xrv_guess = Utils.findRequiredViewAsType(source, R.id.xrv_guess, "field 'xrv_guess'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because target is nulled as the last step of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrv_guess = null;

    this.target = null;
  }
}
