/*
 * Connects the fragment's order list and empty placeholder to their views by id and clears both on
 * unbind. Utils.findRequiredViewAsType throws if a view is missing or has the wrong type.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class StayPayOrderFragment_ViewBinding<T extends StayPayOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public StayPayOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_orderlist = null;
    target.lin_empty = null;

    this.target = null;
  }
}
