/*
 * Binds the views of an UpdatePwdUI screen into its fields and wires two clickable views to its
 * sendSms and confirmChange methods, using ButterKnife's binding helpers. The constructor looks
 * every id up under source, so it must run on the UI thread after the layout exists. unbind then
 * reverses all of it and may run only once.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class UpdatePwdUI_ViewBinding<T extends UpdatePwdUI> implements Unbinder {
  /**
   * Kept so that unbind clears the same object. It is null after unbind, which is how a second
   * call is detected.
   */
  protected T target;

  /**
   * Both stored views exist only so that unbind can remove the click listeners attached in the
   * constructor.
   */
  private View view2131690119;

  private View view2131690177;

  @UiThread
  public UpdatePwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    target.tv_ph = Utils.findRequiredViewAsType(source, R.id.tv_ph, "field 'tv_ph'", TextView.class);
    View view;
    // One lookup serves both the field and the click listener. The description names both, so the
    // failure message for a missing view says what needed it.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131690119 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before it re-enables
    // itself, so a quick double tap does not call sendSms twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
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
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.tv_ph = null;
    target.tv_register_send_sms = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the screen.
    view2131690119.setOnClickListener(null);
    view2131690119 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;

    this.target = null;
  }
}
