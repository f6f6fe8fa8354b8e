/*
 * Connects a ForgetPwdUI to its layout. The constructor looks up each required view by id, stores
 * it in the screen's fields and attaches click listeners that forward to the screen's handler
 * methods. The clickable views are also kept in this object so unbind can detach their listeners
 * later. unbind nulls the screen's fields and the stored views. It may run only once, because a
 * second call finds target already cleared and throws.
 */
package com.taldavia.timesark.ui.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

/**
 * Holds the target until unbind. The four View fields exist only so their listeners can be
 * removed.
 */
public class ForgetPwdUI_ViewBinding<T extends ForgetPwdUI> implements Unbinder {
  protected T target;

  private View registerView;

  private View sendSmsView;

  private View loginView;

  private View confirmChangeView;

  @UiThread
  public ForgetPwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the layout lacks the id, so a
    // renamed id fails at bind time rather than later.
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    View view;
    // One lookup serves both the field and the click method, and the description text names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd_register, "field 'tv_forget_pwd_register' and method 'getRegister'");
    target.tv_forget_pwd_register = Utils.castView(view, R.id.tv_forget_pwd_register, "field 'tv_forget_pwd_register'", TextView.class);
    registerView = view;
    // The debouncing listener ignores a click that follows too closely on another, so a double tap
    // does not open two register screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    sendSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendSms();
      }
    });
    // ll_right has no field on the screen, so it is kept only here for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'confirmChange'");
    confirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.tv_forget_pwd_register = null;
    target.tv_register_send_sms = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // screen through the anonymous listeners.
    registerView.setOnClickListener(null);
    registerView = null;
    sendSmsView.setOnClickListener(null);
    sendSmsView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    confirmChangeView.setOnClickListener(null);
    confirmChangeView = null;

    this.target = null;
  }
}
