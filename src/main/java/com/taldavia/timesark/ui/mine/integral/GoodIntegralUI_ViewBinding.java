/*
 * ButterKnife binding for GoodIntegralUI. The constructor finds the required WebView and wires
 * debounced clicks on the exchange and share views to sign() and share(v). unbind() detaches those
 * listeners, clears the references, and throws if it is called a second time.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class GoodIntegralUI_ViewBinding<T extends GoodIntegralUI> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener from this view.
   */
  private View view2131690194;

  private View view2131689710;

  @UiThread
  public GoodIntegralUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wv_good = Utils.findRequiredViewAsType(source, R.id.wv_good, "field 'wv_good'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_exchange, "method 'sign'");
    view2131690194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'share'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_good = null;

    view2131690194.setOnClickListener(null);
    view2131690194 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    this.target = null;
  }
}
