/*
 * Wires a MineFeedBackUI to its feedback form. The constructor stores two EditText fields and the
 * edt_num TextView, then sends taps on btn_submit to the target's no-argument onclick. unbind
 * nulls the fields, detaches the submit listener and drops the target.
 */
package com.taldavia.timesark.ui.mine.feedback;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class MineFeedBackUI_ViewBinding<T extends MineFeedBackUI> implements Unbinder {
  protected T target;

  /**
   * btn_submit has no target field, so this is the only reference that unbind can use to remove
   * its listener.
   */
  private View view_btn_submit;

  @UiThread
  public MineFeedBackUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", EditText.class);
    target.edt_content = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edt_content'", EditText.class);
    target.edt_num = Utils.findRequiredViewAsType(source, R.id.edt_num, "field 'edt_num'", TextView.class);
    // Only presence is checked, because the view is never cast.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    view_btn_submit = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs the
    // re-enable posted after the previous click, so a quick double tap on submit reaches onclick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is not passed on, since this onclick takes no argument.
        target.onclick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt_phone = null;
    target.edt_content = null;
    target.edt_num = null;

    // The anonymous listener captures target, so detaching it stops the button from keeping the
    // screen reachable.
    view_btn_submit.setOnClickListener(null);
    view_btn_submit = null;

    this.target = null;
  }
}
