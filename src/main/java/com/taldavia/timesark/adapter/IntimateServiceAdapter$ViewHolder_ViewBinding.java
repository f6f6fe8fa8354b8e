/*
 * Fills and clears the title and child-list fields of IntimateServiceAdapter.ViewHolder;
 * ButterKnife.bind finds it through the holder's binary name with "_ViewBinding" appended.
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

public class IntimateServiceAdapter$ViewHolder_ViewBinding<T extends IntimateServiceAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntimateServiceAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_servicetitle = Utils.findRequiredViewAsType(source, R.id.tv_servicetitle, "field 'tv_servicetitle'", TextView.class);
    // Throws unless item_intimateservice has this id on a RecyclerView.
    target.rv_servicechild = Utils.findRequiredViewAsType(source, R.id.rv_servicechild, "field 'rv_servicechild'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_servicetitle = null;
    target.rv_servicechild = null;

    // Cleared so that a second unbind throws.
    this.target = null;
  }
}
