/*
 * Binds BindPhoneUI's views for ButterKnife. It looks up the two EditTexts and the send-code
 * TextView, and attaches debouncing click listeners so the send view calls sendSms and tv_sure
 * calls confirmChange. The clicked views are kept in fields so unbind can detach their listeners.
 * unbind clears everything and throws IllegalStateException if called twice.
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

public class BindPhoneUI_ViewBinding<T extends BindPhoneUI> implements Unbinder {
  protected T target;

  private View view2131690119;

  private View view2131689694;

  @UiThread
  public BindPhoneUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    // The send view is looked up once as a plain View and then cast, so the same instance gets
    // both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131690119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // tv_sure is not stored on the target; only this binding keeps it, so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'confirmChange'");
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmChange();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.tv_register_send_sms = null;

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // back into the target.
    view2131690119.setOnClickListener(null);
    view2131690119 = null;
    view2131689694.setOnClickListener(null);
    view2131689694 = null;

    this.target = null;
  }
}
