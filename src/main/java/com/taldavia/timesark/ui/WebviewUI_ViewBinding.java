/*
 * Binds WebviewUI to its layout. The constructor fills target.webview and sends debounced clicks
 * on rl_good to target.onclick. unbind nulls the field and removes the listener, and a second call
 * throws.
 */
package com.taldavia.timesark.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class WebviewUI_ViewBinding<T extends WebviewUI> implements Unbinder {
  protected T target;

  private View view_rl_good;

  @UiThread
  public WebviewUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.webview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
    // rl_good has no field on the target; this view is kept only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.rl_good, "method 'onclick'");
    view_rl_good = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webview = null;

    view_rl_good.setOnClickListener(null);
    view_rl_good = null;

    this.target = null;
  }
}
