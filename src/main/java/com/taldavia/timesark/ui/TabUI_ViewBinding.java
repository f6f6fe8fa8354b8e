/*
 * Binds TabUI's vp_tab pager and tv_good_count text view from a source view at construction,
 * failing if either id is missing or of the wrong type. unbind sets both fields and the stored
 * target to null.
 */
package com.taldavia.timesark.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyViewPager;

public class TabUI_ViewBinding<T extends TabUI> implements Unbinder {
  protected T target;

  @UiThread
  public TabUI_ViewBinding(T target, View source) {
    this.target = target;

    target.vp_tab = Utils.findRequiredViewAsType(source, R.id.mvp_tab, "field 'vp_tab'", MyViewPager.class);
    target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_tab = null;
    target.tv_good_count = null;

    this.target = null;
  }
}
