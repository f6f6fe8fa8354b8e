/*
 * Butter Knife binding for SignUI. The constructor finds the calendar and four text views and
 * assigns them to the target, then attaches click listeners on two more views that call the
 * target's sign and look methods. It keeps references to those two clickable views so unbind can
 * remove their listeners after clearing the fields. unbind may run only once.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.SignCalendarView;

public class SignUI_ViewBinding<T extends SignUI> implements Unbinder {
  protected T target;

  /**
   * Clickable view wired to sign, kept so unbind can detach its listener.
   */
  private View view2131690474;

  /**
   * Clickable view wired to look, kept for the same reason.
   */
  private View view2131690477;

  @UiThread
  public SignUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.scv_sign = Utils.findRequiredViewAsType(source, R.id.scv_sign, "field 'scv_sign'", SignCalendarView.class);
    target.tv_sign_month = Utils.findRequiredViewAsType(source, R.id.tv_sign_month, "field 'tv_sign_month'", TextView.class);
    target.tv_sign_day1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_day1, "field 'tv_sign_day1'", TextView.class);
    target.tv_sign_day2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_day2, "field 'tv_sign_day2'", TextView.class);
    target.tv_sign_points = Utils.findRequiredViewAsType(source, R.id.tv_sign_points, "field 'tv_sign_points'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_sign, "method 'sign'");
    view2131690474 = view;
    // Butter Knife's DebouncingOnClickListener drops clicks that come too soon after the previous
    // one, which limits duplicate sign-in requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_look, "method 'look'");
    view2131690477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.look();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since the end of the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.scv_sign = null;
    target.tv_sign_month = null;
    target.tv_sign_day1 = null;
    target.tv_sign_day2 = null;
    target.tv_sign_points = null;

    // Listeners are removed so the views no longer reach the target after unbind.
    view2131690474.setOnClickListener(null);
    view2131690474 = null;
    view2131690477.setOnClickListener(null);
    view2131690477 = null;

    this.target = null;
  }
}
