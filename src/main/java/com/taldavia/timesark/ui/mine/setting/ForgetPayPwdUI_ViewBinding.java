/*
 * Wires ForgetPayPwdUI's views and two click handlers by id, and undoes both on unbind. Five views
 * are assigned straight to fields. The send-SMS view is both assigned to its field and given a
 * listener that calls sendSms. The register view gets only a listener that calls confirmChange.
 * Both listeners are DebouncingOnClickListener instances, which drop rapid repeat clicks.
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

public class ForgetPayPwdUI_ViewBinding<T extends ForgetPayPwdUI> implements Unbinder {
  protected T target;

  /**
   * Clickable views are kept here so unbind can detach their listeners. The register view is never
   * stored on the target itself.
   */
  private View view2131690119;

  private View view2131690177;

  @UiThread
  public ForgetPayPwdUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_forget_pwd_phone = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_phone, "field 'et_forget_pwd_phone'", EditText.class);
    target.et_forget_pwd_code = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_code, "field 'et_forget_pwd_code'", EditText.class);
    target.et_forget_pwd_pwd = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd, "field 'et_forget_pwd_pwd'", EditText.class);
    target.et_forget_pwd_pwd2 = Utils.findRequiredViewAsType(source, R.id.et_forget_pwd_pwd2, "field 'et_forget_pwd_pwd2'", EditText.class);
    target.tv_ph = Utils.findRequiredViewAsType(source, R.id.tv_ph, "field 'tv_ph'", TextView.class);
    // The description names both the field and the method, so a missing view reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_register_send_sms, "field 'tv_register_send_sms' and method 'sendSms'");
    target.tv_register_send_sms = Utils.castView(view, R.id.tv_register_send_sms, "field 'tv_register_send_sms'", TextView.class);
    view2131690119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendSms();
      }
    });
    // Only a listener is attached here; the target keeps no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_register_register, "method 'confirmChange'");
    view2131690177 = view;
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
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_forget_pwd_phone = null;
    target.et_forget_pwd_code = null;
    target.et_forget_pwd_pwd = null;
    target.et_forget_pwd_pwd2 = null;
    target.tv_ph = null;
    target.tv_register_send_sms = null;

    // Clearing the listeners stops clicks from calling into a target whose fields are now null.
    view2131690119.setOnClickListener(null);
    view2131690119 = null;
    view2131690177.setOnClickListener(null);
    view2131690177 = null;

    this.target = null;
  }
}
