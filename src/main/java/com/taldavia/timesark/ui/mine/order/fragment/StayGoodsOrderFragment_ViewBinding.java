/*
 * Fills StayGoodsOrderFragment's list and empty view from the source view, and clears both on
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

public class StayGoodsOrderFragment_ViewBinding<T extends StayGoodsOrderFragment> implements Unbinder {
  protected T target;

  /**
   * The lookups throw if either id is absent under source.
   */
  @UiThread
  public StayGoodsOrderFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_orderlist = Utils.findRequiredViewAsType(source, R.id.rv_orderlist, "field 'rv_orderlist'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_orderlist = null;
    target.lin_empty = null;

    this.target = null;
  }
}
