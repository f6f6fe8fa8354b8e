/*
 * Connects RechargeUI's amount field and payment radio group to views found in a layout and routes
 * the submit button's clicks to torecharge. The constructor does all the binding; unbind clears
 * those references and the click listener, and a second unbind throws because the target is
 * already gone.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class RechargeUI_ViewBinding<T extends RechargeUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view.
   */
  private View view2131690430;

  @UiThread
  public RechargeUI_ViewBinding(final T target, View source) {
    this.target = target;

    // Required lookups throw when the id is missing or the view has another type, naming the
    // field.
    target.edit_price = Utils.findRequiredViewAsType(source, R.id.edit_price, "field 'edit_price'", EditText.class);
    target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    view2131690430 = Utils.findRequiredView(source, R.id.tv_recharge_submit, "method 'torecharge'");
    // Debouncing drops a repeated tap in the same burst, which keeps one tap from creating two
    // recharge orders.
    view2131690430.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.torecharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_price = null;
    target.rg_pay = null;

    view2131690430.setOnClickListener(null);
    view2131690430 = null;

    // Clearing the target releases the screen and makes any later unbind throw.
    this.target = null;
  }
}
