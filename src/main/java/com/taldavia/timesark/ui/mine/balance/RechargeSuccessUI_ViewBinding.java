/*
 * Binds RechargeSuccessUI's tv_pay_result_money TextView and wires two buttons to separate
 * no-argument methods: bt_check_order_detail to toOrder() and bt_order_continue to backHome().
 * unbind() clears the field, removes both listeners and drops the target.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class RechargeSuccessUI_ViewBinding<T extends RechargeSuccessUI> implements Unbinder {
  protected T target;

  private View view_bt_check_order_detail;

  private View view_bt_order_continue;

  @UiThread
  public RechargeSuccessUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_pay_result_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_money, "field 'tv_pay_result_money'", TextView.class);
    // The message string names the method, so a missing button id reports which handler failed to
    // bind.
    view = Utils.findRequiredView(source, R.id.bt_check_order_detail, "method 'toOrder'");
    view_bt_check_order_detail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // These calls pass no view, so each button needs its own target method rather than one
        // shared onclick.
        target.toOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_order_continue, "method 'backHome'");
    view_bt_order_continue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backHome();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_pay_result_money = null;

    // After this, taps on either button do nothing, even if the views stay on screen.
    view_bt_check_order_detail.setOnClickListener(null);
    view_bt_check_order_detail = null;
    view_bt_order_continue.setOnClickListener(null);
    view_bt_order_continue = null;

    this.target = null;
  }
}
