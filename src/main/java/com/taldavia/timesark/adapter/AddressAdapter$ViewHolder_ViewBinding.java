/*
 * Connects an address row holder to its views. The constructor looks up seven views in the source
 * view by resource id and stores each one in the matching holder field, and unbind later clears
 * them. The holder is kept in target between the two calls, so unbind must follow construction and
 * can succeed only once.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class AddressAdapter$ViewHolder_ViewBinding<T extends AddressAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public AddressAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; the quoted field name is used in
    // the error raised when it does not.
    target.address_bianji = Utils.findRequiredViewAsType(source, R.id.address_bianji, "field 'address_bianji'", RelativeLayout.class);
    target.address_delete = Utils.findRequiredViewAsType(source, R.id.address_delete, "field 'address_delete'", RelativeLayout.class);
    target.address_name = Utils.findRequiredViewAsType(source, R.id.address_name, "field 'address_name'", TextView.class);
    target.address_address = Utils.findRequiredViewAsType(source, R.id.address_address, "field 'address_address'", TextView.class);
    target.address_phone = Utils.findRequiredViewAsType(source, R.id.address_phone, "field 'address_phone'", TextView.class);
    target.address_rb = Utils.findRequiredViewAsType(source, R.id.address_rb, "field 'address_rb'", RadioButton.class);
    target.tv_defult = Utils.findRequiredViewAsType(source, R.id.tv_defult, "field 'tv_defult'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.address_bianji = null;
    target.address_delete = null;
    target.address_name = null;
    target.address_address = null;
    target.address_phone = null;
    target.address_rb = null;
    target.tv_defult = null;

    this.target = null;
  }
}
