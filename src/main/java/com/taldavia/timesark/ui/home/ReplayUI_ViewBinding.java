/*
 * Butter Knife binding for ReplayUI: the constructor finds the list and two text views in the
 * given root view and assigns them to the target's fields, failing if any is missing or of the
 * wrong type, and unbind clears those fields again.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class ReplayUI_ViewBinding<T extends ReplayUI> implements Unbinder {
  protected T target;

  @UiThread
  public ReplayUI_ViewBinding(T target, View source) {
    this.target = target;

    target.xrv_good_replay = Utils.findRequiredViewAsType(source, R.id.xrv_good_replay, "field 'xrv_good_replay'", XRecyclerView.class);
    target.tv_replay_count = Utils.findRequiredViewAsType(source, R.id.tv_replay_count, "field 'tv_replay_count'", TextView.class);
    target.tv_replay_lvl = Utils.findRequiredViewAsType(source, R.id.tv_replay_lvl, "field 'tv_replay_lvl'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.xrv_good_replay = null;
    target.tv_replay_count = null;
    target.tv_replay_lvl = null;

    this.target = null;
  }
}
