/*
 * Connects OrderListUI's tab strip and pager fields to the views with matching ids in the inflated
 * layout; unbind sets both fields back to null and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class OrderListUI_ViewBinding<T extends OrderListUI> implements Unbinder {
  protected T target;

  @UiThread
  public OrderListUI_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field name when the id is absent or the view is not of the
    // given type.
    target.mOrderTab = Utils.findRequiredViewAsType(source, R.id.order_tab, "field 'mOrderTab'", TabLayout.class);
    target.mOrderVp = Utils.findRequiredViewAsType(source, R.id.order_vp, "field 'mOrderVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mOrderTab = null;
    target.mOrderVp = null;

    this.target = null;
  }
}
