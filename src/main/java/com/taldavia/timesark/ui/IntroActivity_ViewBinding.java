/*
 * Binds an IntroActivity to its layout. The constructor finds the pager and the re_enter layout in
 * the source view, stores them in the target's fields, and sends debounced clicks on re_enter to
 * the target's onclick. unbind clears those fields and that listener, and it works once only.
 */
package com.taldavia.timesark.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntroActivity_ViewBinding<T extends IntroActivity> implements Unbinder {
  protected T target;

  private View enterView;

  @UiThread
  public IntroActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Throws if the layout has no re_enter view. The one view found here serves both the field and
    // the click handler.
    view = Utils.findRequiredView(source, R.id.re_enter, "field 're_enter' and method 'onclick'");
    target.re_enter = Utils.castView(view, R.id.re_enter, "field 're_enter'", RelativeLayout.class);
    // Kept here so unbind can still remove the click listener after the target's field has been
    // nulled.
    enterView = view;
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
    // After the first unbind target is null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp = null;
    target.re_enter = null;

    enterView.setOnClickListener(null);
    enterView = null;

    this.target = null;
  }
}
