/*
 * Connects SettingPayPwdUI to its layout. The constructor finds the three password fields and the
 * old-password row and assigns them to the screen, then attaches click listeners that call
 * backpaypwd and confirmChange. unbind reverses this, nulling the screen's fields, detaching both
 * listeners and dropping the target.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

/**
 * 输入会员支付密码
 */

public class SettingPayPwdUI_ViewBinding<T extends com.taldavia.timesark.ui.mine.setting.SettingPayPwdUI> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the forgot-password view.
   */
  private View view2131690493;

  private View view2131690177;

  @UiThread
  public SettingPayPwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    target.et_old_pwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'et_old_pwd'", EditText.class);
    target.lin_old_pwd = Utils.findRequiredViewAsType(source, R.id.lin_old_pwd, "field 'lin_old_pwd'", LinearLayout.class);
    // findRequiredView throws if the id is missing from the layout, so a bad layout fails at bind
    // time rather than on tap.
    View view = Utils.findRequiredView(source, R.id.tv_backpaypwd, "method 'backpaypwd'");
    view2131690493 = view;
    // The debouncing listener ignores a further tap until the main thread has handled the previous
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backpaypwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'confirmChange'");
    view2131690177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmChange();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.et_old_pwd = null;
    target.lin_old_pwd = null;

    view2131690493.setOnClickListener(null);
    view2131690493 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;

    this.target = null;
  }
}
