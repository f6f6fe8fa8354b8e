/*
 * Binds InvoiceNoteUI's remark field, counter and invoice list to the target, and sends clicks on
 * the add, no-invoice and right-hand title button to toAdd, noBill and complete. unbind nulls
 * those fields, detaches the three listeners and clears the target, so a second call throws.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class InvoiceNoteUI_ViewBinding<T extends InvoiceNoteUI> implements Unbinder {
  /**
   * The bound screen; null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Click views are kept here because the target has no fields for them, and unbind needs them to
   * remove their listeners.
   */
  private View tvInvoiceNoteAddView;

  private View tvInvoiceNoteNoView;

  private View llRightView;

  @UiThread
  public InvoiceNoteUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_invoice_note_content = Utils.findRequiredViewAsType(source, R.id.et_invoice_note_content, "field 'et_invoice_note_content'", EditText.class);
    target.tv_invoice_note_counter = Utils.findRequiredViewAsType(source, R.id.tv_invoice_note_counter, "field 'tv_invoice_note_counter'", TextView.class);
    target.rv_invoice_note = Utils.findRequiredViewAsType(source, R.id.rv_invoice_note, "field 'rv_invoice_note'", MyRecyclerView.class);
    View view;
    // The click views are bound only for their listeners; each one is debounced, so a fast double
    // tap opens InvoiceUI once.
    view = Utils.findRequiredView(source, R.id.tv_invoice_note_add, "method 'toAdd'");
    tvInvoiceNoteAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice_note_no, "method 'noBill'");
    tvInvoiceNoteNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noBill();
      }
    });
    // The right-hand title button confirms with the remark alone, the same result noBill returns.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'complete'");
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking the target first makes a repeated unbind throw IllegalStateException before any
    // field is touched.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_invoice_note_content = null;
    target.tv_invoice_note_counter = null;
    target.rv_invoice_note = null;

    // Listeners are removed so the views stop holding the anonymous instances that capture target.
    tvInvoiceNoteAddView.setOnClickListener(null);
    tvInvoiceNoteAddView = null;
    tvInvoiceNoteNoView.setOnClickListener(null);
    tvInvoiceNoteNoView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;

    // Cleared last; later unbind calls throw.
    this.target = null;
  }
}
