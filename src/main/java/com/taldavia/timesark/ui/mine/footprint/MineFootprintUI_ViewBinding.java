/*
 * Binds a MineFootprintUI: it stores the rv_footprint XRecyclerView in the target and routes
 * debounced taps on tv_right to target.onclick with the tapped view. unbind reverses both steps in
 * that order.
 */
package com.taldavia.timesark.ui.mine.footprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MineFootprintUI_ViewBinding<T extends MineFootprintUI> implements Unbinder {
  protected T target;

  /**
   * tv_right is not a target field, so this reference lets unbind detach its listener.
   */
  private View view_tv_right;

  @UiThread
  public MineFootprintUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_footprint = Utils.findRequiredViewAsType(source, R.id.rv_footprint, "field 'rv_footprint'", XRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onclick'");
    view_tv_right = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view, tv_right itself, so onclick can branch on its id.
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_footprint = null;

    // Removing the listener drops its captured target.
    view_tv_right.setOnClickListener(null);
    view_tv_right = null;

    this.target = null;
  }
}
