/*
 * Binds FullFreightUI's XRecyclerView field from the layout, throwing IllegalStateException if the
 * id is missing or the view has another type; unbind nulls the field and refuses a second call.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class FullFreightUI_ViewBinding<T extends FullFreightUI> implements Unbinder {
  protected T target;

  @UiThread
  public FullFreightUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_full = Utils.findRequiredViewAsType(source, R.id.rv_full, "field 'rv_full'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_full = null;

    // Nulling target marks the binding as cleared for that check.
    this.target = null;
  }
}
