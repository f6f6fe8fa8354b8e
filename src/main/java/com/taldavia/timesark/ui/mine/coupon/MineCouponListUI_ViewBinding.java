/*
 * Connects MineCouponListUI to its layout: it looks up the coupon list and the code input and
 * assigns them to the screen's fields. Clicks on the exchange, take-coupon and expired-coupon
 * views are all routed to the one onexchange method. unbind clears those fields and listeners and
 * can run only once; a second call throws IllegalStateException.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MineCouponListUI_ViewBinding<T extends MineCouponListUI> implements Unbinder {
  protected T target;

  /**
   * Each clicked view is kept so unbind can remove its listener.
   */
  private View view2131690167;

  private View view2131690170;

  private View view2131690169;

  @UiThread
  public MineCouponListUI_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups throw an exception naming the field when the view is missing from the
    // layout, rather than leaving the field null.
    target.rv_couponlist = Utils.findRequiredViewAsType(source, R.id.rv_couponlist, "field 'rv_couponlist'", XRecyclerView.class);
    target.et_coupon_no = Utils.findRequiredViewAsType(source, R.id.et_coupon_no, "field 'et_coupon_no'", EditText.class);
    view2131690167 = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onexchange'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, then passes the view to onexchange.
    view2131690167.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onexchange(p0);
      }
    });
    view2131690170 = Utils.findRequiredView(source, R.id.tv_takeCoupon, "method 'onexchange'");
    view2131690170.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onexchange(p0);
      }
    });
    view2131690169 = Utils.findRequiredView(source, R.id.tv_look, "method 'onexchange'");
    view2131690169.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onexchange(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_couponlist = null;
    target.et_coupon_no = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to the screen.
    view2131690167.setOnClickListener(null);
    view2131690167 = null;
    view2131690170.setOnClickListener(null);
    view2131690170 = null;
    view2131690169.setOnClickListener(null);
    view2131690169 = null;

    this.target = null;
  }
}
