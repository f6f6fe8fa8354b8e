/*
 * Fills and clears the name and address fields of LocationChooseAdapter.ViewHolder;
 * ButterKnife.bind reaches it through the holder's binary name with "_ViewBinding" appended.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class LocationChooseAdapter$ViewHolder_ViewBinding<T extends LocationChooseAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public LocationChooseAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if item_location_choose lacks either id or either view is not a TextView.
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_location_name = null;
    target.tv_location_address = null;

    // After this the binding is spent, and a further unbind throws.
    this.target = null;
  }
}
