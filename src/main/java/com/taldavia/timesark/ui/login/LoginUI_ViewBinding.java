/*
 * Binds a LoginUI to its layout. The constructor finds the phone field, the password field and the
 * forget-password link, and wires six clickable views to the screen's register, forget-password,
 * login, WeChat, QQ and Alipay handlers. Each clickable view is kept here so unbind can remove its
 * listener. unbind nulls the screen's fields and this object's references, and may be called only
 * once.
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

public class LoginUI_ViewBinding<T extends LoginUI> implements Unbinder {
  protected T target;

  private View forgetPwdView;

  private View registerView;

  private View loginView;

  private View weixinView;

  private View qqView;

  private View alipayView;

  @UiThread
  public LoginUI_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing id throws at bind time with the quoted field name in the message.
    target.et_login_phone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'et_login_phone'", EditText.class);
    target.et_login_pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'et_login_pwd'", EditText.class);
    View view;
    // The forget-password view is both a field and a click source, so one lookup, one cast and one
    // listener serve both.
    view = Utils.findRequiredView(source, R.id.tv_login_forget_pwd, "field 'tv_login_forget_pwd' and method 'getForgetPwd'");
    target.tv_login_forget_pwd = Utils.castView(view, R.id.tv_login_forget_pwd, "field 'tv_login_forget_pwd'", TextView.class);
    forgetPwdView = view;
    // The debouncing listener drops a click that arrives too soon after another, so repeated taps
    // do not start two requests or open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getForgetPwd();
      }
    });
    // Clickable views that have no screen field are kept only in this object.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getRegister'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_login, "method 'getLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_weixin, "method 'getwxLogin'");
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getwxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_qq, "method 'getqqLogin'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getqqLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_alipay, "method 'getalipayLogin'");
    alipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getalipayLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_login_phone = null;
    target.et_login_pwd = null;
    target.tv_login_forget_pwd = null;

    // Listeners are detached before the references are dropped, so the views stop holding the
    // screen.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    alipayView.setOnClickListener(null);
    alipayView = null;

    this.target = null;
  }
}
