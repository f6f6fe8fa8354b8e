/*
 * Binding for EnrollSuccessUI: the constructor finds the required look button in the source view
 * and routes debounced clicks to target.toLook. unbind detaches that listener and drops both
 * references. It may run only once, because a second call finds target already null and throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.home.free;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class EnrollSuccessUI_ViewBinding<T extends EnrollSuccessUI> implements Unbinder {
  protected T target;

  private View viewLook;

  @UiThread
  public EnrollSuccessUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_enroll_success_look, "method 'toLook'");
    viewLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLook();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    viewLook.setOnClickListener(null);
    viewLook = null;

    target = null;
  }
}
