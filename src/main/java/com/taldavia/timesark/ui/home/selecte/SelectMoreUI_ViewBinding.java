/*
 * Finds the list view and the empty-state view by id in the source view, casts each one, fails if
 * either is absent, and stores them in the SelectMoreUI target's fields. unbind clears both fields
 * and then the target, so a second unbind throws because the target is already null.
 */
package com.taldavia.timesark.ui.home.selecte;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class SelectMoreUI_ViewBinding<T extends SelectMoreUI> implements Unbinder {
  protected T target;

  @UiThread
  public SelectMoreUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_head_line = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rv_head_line'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_head_line = null;
    target.lin_empty = null;

    this.target = null;
  }
}
