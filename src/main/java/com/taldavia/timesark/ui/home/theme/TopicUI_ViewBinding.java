/*
 * Binds TopicUI's views for ButterKnife. The constructor looks up both views by id and throws if
 * either is missing or has the wrong type. unbind clears the fields, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.taldavia.timesark.ui.home.theme;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class TopicUI_ViewBinding<T extends TopicUI> implements Unbinder {
  protected T target;

  @UiThread
  public TopicUI_ViewBinding(T target, View source) {
    this.target = target;

    // The rv_topic field is bound to the view with id rv_head_line.
    target.rv_topic = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rv_topic'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_topic = null;
    target.lin_empty = null;

    this.target = null;
  }
}
