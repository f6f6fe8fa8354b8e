/*
 * Wires the two text views of a bill row from an inflated item view into a BillAdapter holder's
 * fields, and clears them again later. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class BillAdapter$ViewHolder_ViewBinding<T extends BillAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BillAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_bill_name = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tv_bill_name'", TextView.class);
    target.tv_bill_delete = Utils.findRequiredViewAsType(source, R.id.tv_bill_delete, "field 'tv_bill_delete'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_bill_name = null;
    target.tv_bill_delete = null;

    this.target = null;
  }
}
