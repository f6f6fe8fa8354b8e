/*
 * Binds InvoiceUI's title radio group, email, company name, tax number and phone views to the
 * target, and sends confirm-button clicks to confirm. unbind nulls those fields, detaches the
 * listener and clears the target, so a second call throws.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class InvoiceUI_ViewBinding<T extends InvoiceUI> implements Unbinder {
  /**
   * The bound screen; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept because the target has no field for the confirm button, yet unbind must remove its
   * listener.
   */
  private View tvInvoiceConfirmView;

  @UiThread
  public InvoiceUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.rg_invoice_type = Utils.findRequiredViewAsType(source, R.id.rg_invoice_type, "field 'rg_invoice_type'", RadioGroup.class);
    target.et_invoice_email = Utils.findRequiredViewAsType(source, R.id.et_invoice_email, "field 'et_invoice_email'", EditText.class);
    target.et_invoice_company_name = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_name, "field 'et_invoice_company_name'", EditText.class);
    target.et_invoice_company_tag = Utils.findRequiredViewAsType(source, R.id.et_invoice_company_tag, "field 'et_invoice_company_tag'", EditText.class);
    target.tv_invoice_phone = Utils.findRequiredViewAsType(source, R.id.tv_invoice_phone, "field 'tv_invoice_phone'", TextView.class);
    View view;
    // The debounced listener drops a fast second tap, so one press starts at most one validation
    // and request.
    view = Utils.findRequiredView(source, R.id.tv_invoice_confirm, "method 'confirm'");
    tvInvoiceConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Checking the target first makes a repeated unbind throw IllegalStateException before
    // anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_invoice_type = null;
    target.et_invoice_email = null;
    target.et_invoice_company_name = null;
    target.et_invoice_company_tag = null;
    target.tv_invoice_phone = null;

    // Detaching the listener drops the anonymous instance that captures target.
    tvInvoiceConfirmView.setOnClickListener(null);
    tvInvoiceConfirmView = null;

    // Cleared last; later unbind calls throw.
    this.target = null;
  }
}
