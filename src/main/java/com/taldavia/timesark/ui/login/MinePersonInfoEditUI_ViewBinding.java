/*
 * Binds MinePersonInfoEditUI's et_info_edit_content field to its EditText and makes the ll_right
 * view call target.save() on click. unbind() clears the field, detaches that listener and drops
 * the target.
 */
package com.taldavia.timesark.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class MinePersonInfoEditUI_ViewBinding<T extends MinePersonInfoEditUI> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind() can remove the click listener it installs.
   */
  private View view_ll_right;

  @UiThread
  public MinePersonInfoEditUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_info_edit_content = Utils.findRequiredViewAsType(source, R.id.et_info_edit_content, "field 'et_info_edit_content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'save'");
    view_ll_right = view;
    // The debouncing listener drops further taps until its re-enable step runs on the main thread,
    // so a quick double tap calls save() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_info_edit_content = null;

    view_ll_right.setOnClickListener(null);
    view_ll_right = null;

    this.target = null;
  }
}
