/*
 * Binds NewsShareUI's single recycler view field from its layout and clears it again in unbind.
 * The constructor throws if the view is missing, and a second unbind throws because the target is
 * already null.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class NewsShareUI_ViewBinding<T extends NewsShareUI> implements Unbinder {
  protected T target;

  @UiThread
  public NewsShareUI_ViewBinding(T target, View source) {
    this.target = target;

    target.mrv_news_share = Utils.findRequiredViewAsType(source, R.id.mrv_news_share, "field 'mrv_news_share'", MyRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_news_share = null;

    this.target = null;
  }
}
