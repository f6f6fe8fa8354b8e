/*
 * Binds RegisterUI's five input EditTexts and its send-code TextView to the inflated layout.
 * Clicks are forwarded to sendSms, getLogin and register through debouncing listeners, and unbind
 * clears fields and listeners. Lookups go through Utils, which throws if a required view is
 * missing or of the wrong type.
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

public class RegisterUI_ViewBinding<T extends RegisterUI> implements Unbinder {
  protected T target;

  private View view2131690119;

  private View view2131689710;

  private View view2131690177;

  @UiThread
  public RegisterUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_register_phone = Utils.findRequiredViewAsType(source, R.id.et_register_phone, "field 'et_register_phone'", EditText.class);
    target.et_register_code = Utils.findRequiredViewAsType(source, R.id.et_register_code, "field 'et_register_code'", EditText.class);
    target.et_register_pwd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'et_register_pwd'", EditText.class);
    target.et_register_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_register_pwd2, "field 'et_register_pwd2'", EditText.class);
    target.et_register_recommend = Utils.findRequiredViewAsType(source, R.id.et_register_recommend, "field 'et_register_recommend'", EditText.class);
    // The send-code view is both a field and a click target, so setClickable calls on the field in
    // RegisterUI act on the same view that carries this listener.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131690119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'getLogin'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'register'");
    view2131690177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind can run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_register_phone = null;
    target.et_register_code = null;
    target.et_register_pwd = null;
    target.et_register_pwd2 = null;
    target.et_register_recommend = null;
    target.tv_register_send_sms = null;

    // Listeners are detached before the stored views are released.
    view2131690119.setOnClickListener(null);
    view2131690119 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;

    this.target = null;
  }
}
