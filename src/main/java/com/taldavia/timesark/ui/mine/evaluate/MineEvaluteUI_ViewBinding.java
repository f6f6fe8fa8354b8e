/*
 * Wires the two views from the inflated layout into the screen's fields and clears them again on
 * unbind. The constructor looks up each view by id and fails if it is missing or of another type.
 * Unbind nulls the fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.taldavia.timesark.ui.mine.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MineEvaluteUI_ViewBinding<T extends MineEvaluteUI> implements Unbinder {
  protected T target;

  @UiThread
  public MineEvaluteUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_evalute = Utils.findRequiredViewAsType(source, R.id.rv_evalute, "field 'rv_evalute'", XRecyclerView.class);
    target.tv_evalute_count = Utils.findRequiredViewAsType(source, R.id.tv_evalute_count, "field 'tv_evalute_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_evalute = null;
    target.tv_evalute_count = null;

    this.target = null;
  }
}
