/*
 * ButterKnife binding for IntegerRecordUI. It assigns the required list and empty-state views and
 * routes debounced clicks on the exchange button to onclick. unbind() releases all of them and
 * throws if the bindings were already cleared.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class IntegerRecordUI_ViewBinding<T extends IntegerRecordUI> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind() can detach the click listener from this view.
   */
  private View view2131690167;

  @UiThread
  public IntegerRecordUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_integralrecord = Utils.findRequiredViewAsType(source, R.id.rv_integralrecord, "field 'rv_integralrecord'", XRecyclerView.class);
    target.lin_nointegral = Utils.findRequiredViewAsType(source, R.id.lin_nointegral, "field 'lin_nointegral'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_exchange, "method 'onclick'");
    view2131690167 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_integralrecord = null;
    target.lin_nointegral = null;

    view2131690167.setOnClickListener(null);
    view2131690167 = null;

    // Cleared last, so a repeated unbind sees null and throws.
    this.target = null;
  }
}
