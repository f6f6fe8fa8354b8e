/*
 * Binds the views of a SearchUI layout to its fields, wires two click handlers, and undoes all of
 * it on unbind. The constructor finds each view by id in the source view and casts it to the
 * expected type, failing if a view is absent. The two clickable views are kept in fields so that
 * unbind can detach their listeners. Construction must come before unbind, and unbind may run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.taldavia.timesark.ui.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class SearchUI_ViewBinding<T extends SearchUI> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove its listener; taps on this view call the target's clear method.
   */
  private View viewSource;

  private View viewSource1;

  @UiThread
  public SearchUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.mrv_search_hot = Utils.findRequiredViewAsType(source, R.id.mrv_search_hot, "field 'mrv_search_hot'", MyRecyclerView.class);
    target.mrv_search_store = Utils.findRequiredViewAsType(source, R.id.mrv_search_store, "field 'mrv_search_store'", MyRecyclerView.class);
    target.mrv_search_hostory = Utils.findRequiredViewAsType(source, R.id.mrv_search_hostory, "field 'mrv_search_hostory'", MyRecyclerView.class);
    target.et_search_title = Utils.findRequiredViewAsType(source, R.id.et_search_title, "field 'et_search_title'", EditText.class);
    target.ll_search_store = Utils.findRequiredViewAsType(source, R.id.ll_search_store, "field 'll_search_store'", LinearLayout.class);
    target.ll_search_hostory = Utils.findRequiredViewAsType(source, R.id.ll_search_hostory, "field 'll_search_hostory'", LinearLayout.class);
    viewSource = Utils.findRequiredView(source, R.id.tv_item_search, "method 'clear'");
    // DebouncingOnClickListener drops repeat taps that arrive before the current one is handled,
    // so a quick double tap calls clear once.
    viewSource.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clear();
      }
    });
    viewSource1 = Utils.findRequiredView(source, R.id.tv_search_title_cancle, "method 'cancle'");
    viewSource1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancle();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the null check and the clearing below use the same reference; null here
    // means unbind already ran.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_search_hot = null;
    target.mrv_search_store = null;
    target.mrv_search_hostory = null;
    target.et_search_title = null;
    target.ll_search_store = null;
    target.ll_search_hostory = null;

    // Removing the listeners drops the anonymous listeners, which hold the target, so these views
    // no longer keep the screen reachable.
    viewSource.setOnClickListener(null);
    viewSource = null;
    viewSource1.setOnClickListener(null);
    viewSource1 = null;

    this.target = null;
  }
}
