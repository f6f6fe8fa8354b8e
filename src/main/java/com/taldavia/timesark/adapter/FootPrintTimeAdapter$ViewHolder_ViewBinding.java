/*
 * Wires a FootPrintTimeAdapter view holder to its item layout. The constructor looks up two views
 * by id in the source view and stores them in the holder's fields, and unbind clears both fields
 * and the stored target.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class FootPrintTimeAdapter$ViewHolder_ViewBinding<T extends FootPrintTimeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FootPrintTimeAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.browse_time = Utils.findRequiredViewAsType(source, R.id.browse_time, "field 'browse_time'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call finds target already null and throws, so unbinding is allowed once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.browse_time = null;
    target.rv_time = null;

    this.target = null;
  }
}
