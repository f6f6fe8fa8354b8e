/*
 * Fills RefundOrderFragment's list and empty view from the source view, and nulls both again on
 * unbind.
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

public class RefundOrderFragment_ViewBinding<T extends RefundOrderFragment> implements Unbinder {
  protected T target;

  /**
   * Both ids must exist under source, or the lookup throws.
   */
  @UiThread
  public RefundOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_orderlist = null;
    target.lin_empty = null;

    this.target = null;
  }
}
