/*
 * Finds the grid view and the empty-state view by id in the source view, casts each one, fails if
 * either is absent, and stores them in the SpecialMoreUI target's fields. unbind clears both
 * fields and then the target, so a second unbind throws because the target is already null.
 */
package com.taldavia.timesark.ui.home.special;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class SpecialMoreUI_ViewBinding<T extends SpecialMoreUI> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialMoreUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.lin_empty = null;

    this.target = null;
  }
}
