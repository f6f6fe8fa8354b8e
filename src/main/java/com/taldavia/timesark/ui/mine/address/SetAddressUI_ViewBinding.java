/*
 * Binds SetAddressUI's four address EditTexts, its save button and its checkbox, and routes clicks
 * on address_btn and lin_address to the same target.onclick, which gets the tapped view to tell
 * them apart. unbind() nulls the six fields, detaches both listeners and drops the target.
 */
package com.taldavia.timesark.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class SetAddressUI_ViewBinding<T extends SetAddressUI> implements Unbinder {
  protected T target;

  /**
   * Click views are held here only so unbind() can clear their listeners.
   */
  private View view_lin_address;

  private View view_address_btn;

  @UiThread
  public SetAddressUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_mxaddress = Utils.findRequiredViewAsType(source, R.id.et_mxaddress, "field 'et_mxaddress'", EditText.class);
    // Fetched once as a plain View and then cast for the field, so the field and the click handler
    // share one lookup.
    view = Utils.findRequiredView(source, R.id.address_btn, "field 'address_btn' and method 'onclick'");
    target.address_btn = Utils.castView(view, R.id.address_btn, "field 'address_btn'", Button.class);
    view_address_btn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.setaddress_ck = Utils.findRequiredViewAsType(source, R.id.setaddress_ck, "field 'setaddress_ck'", CheckBox.class);
    // lin_address has no field on the target and is bound only for its click.
    view = Utils.findRequiredView(source, R.id.lin_address, "method 'onclick'");
    view_lin_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name = null;
    target.et_phone = null;
    target.et_address = null;
    target.et_mxaddress = null;
    target.address_btn = null;
    target.setaddress_ck = null;

    // Listeners are removed in declaration order, not binding order; either order works because
    // each view is detached independently.
    view_lin_address.setOnClickListener(null);
    view_lin_address = null;
    view_address_btn.setOnClickListener(null);
    view_address_btn = null;

    this.target = null;
  }
}
