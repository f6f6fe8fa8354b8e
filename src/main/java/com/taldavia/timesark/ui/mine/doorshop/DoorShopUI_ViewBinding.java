/*
 * Fills a DoorShopUI's rv_footprint with the XRecyclerView found under the root view, and clears
 * it on unbind, which may run once per binding.
 */
package com.taldavia.timesark.ui.mine.doorshop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class DoorShopUI_ViewBinding<T extends DoorShopUI> implements Unbinder {
  protected T target;

  @UiThread
  public DoorShopUI_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of another class raises IllegalStateException that quotes the field
    // text.
    target.rv_footprint = Utils.findRequiredViewAsType(source, R.id.rv_footprint, "field 'rv_footprint'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_footprint = null;

    this.target = null;
  }
}
