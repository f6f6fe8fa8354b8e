/*
 * Butter Knife binding for IntimateServiceUI. The constructor finds rv_service in the source view
 * and throws if it is missing or not a RecyclerView. unbind clears that field and the target.
 */
package com.taldavia.timesark.ui.mine.intimateservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntimateServiceUI_ViewBinding<T extends IntimateServiceUI> implements Unbinder {
  protected T target;

  @UiThread
  public IntimateServiceUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because unbind nulls the target, a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_service = null;

    this.target = null;
  }
}
