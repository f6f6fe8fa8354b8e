/*
 * Binds HeadlinesUI's rv_head_line field to the XRecyclerView with id rv_head_line under the
 * source view; unbind() nulls that field and forgets the target.
 */
package com.taldavia.timesark.ui.home.headlines;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class HeadlinesUI_ViewBinding<T extends HeadlinesUI> implements Unbinder {
  protected T target;

  @UiThread
  public HeadlinesUI_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, naming the field, when the layout lacks this id or holds another view type there.
    target.rv_head_line = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rv_head_line'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_head_line = null;

    this.target = null;
  }
}
