/*
 * Assigns EvaluatesOrderFragment's list and empty-view fields from the inflated layout by id, and
 * nulls them on unbind so the fragment holds no stale views.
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

public class EvaluatesOrderFragment_ViewBinding<T extends EvaluatesOrderFragment> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluatesOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_orderlist = null;
    target.lin_empty = null;

    this.target = null;
  }
}
