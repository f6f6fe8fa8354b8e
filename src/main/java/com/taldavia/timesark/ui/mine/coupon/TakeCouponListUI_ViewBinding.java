/*
 * Binds a TakeCouponListUI to its coupon list: the constructor stores the XRecyclerView found
 * under the root view, and unbind nulls it and then the target.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class TakeCouponListUI_ViewBinding<T extends TakeCouponListUI> implements Unbinder {
  protected T target;

  @UiThread
  public TakeCouponListUI_ViewBinding(T target, View source) {
    this.target = target;

    // Requires R.id.rv_couponlist as an XRecyclerView; otherwise binding stops with
    // IllegalStateException naming the field.
    target.rv_couponlist = Utils.findRequiredViewAsType(source, R.id.rv_couponlist, "field 'rv_couponlist'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Repeat calls throw because the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_couponlist = null;

    this.target = null;
  }
}
