/*
 * Gives an IntegralMingXiUI its rv_integral_mx XRecyclerView and clears it on unbind.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class IntegralMingXiUI_ViewBinding<T extends IntegralMingXiUI> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralMingXiUI_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup uses R.id.rv_message, while the error text quotes the field name rv_integral_mx,
    // so a failure message names the field and not the id.
    target.rv_integral_mx = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_integral_mx'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_integral_mx = null;

    this.target = null;
  }
}
