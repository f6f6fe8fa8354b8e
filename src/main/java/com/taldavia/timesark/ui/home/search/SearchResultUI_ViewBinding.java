/*
 * Connects SearchResultUI's annotated fields and click handler to its layout. The constructor
 * looks up five views in source by id and assigns them to target's fields; findRequiredViewAsType
 * throws if a view is missing or has the wrong type. It also finds rr_right and attaches a
 * DebouncingOnClickListener that forwards to rightClick. unbind undoes all of this: it nulls the
 * fields, removes the listener and clears target. A second call throws.
 */
package com.taldavia.timesark.ui.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class SearchResultUI_ViewBinding<T extends SearchResultUI> implements Unbinder {
  protected T target;

  /**
   * Holds the rr_right view so that unbind can detach its listener.
   */
  private View view2131689722;

  @UiThread
  public SearchResultUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.rv_search_result = Utils.findRequiredViewAsType(source, R.id.rv_search_result, "field 'rv_search_result'", XRecyclerView.class);
    target.et_search_result_title = Utils.findRequiredViewAsType(source, R.id.et_search_result_title, "field 'et_search_result_title'", EditText.class);
    target.tv_search_result_no_search = Utils.findRequiredViewAsType(source, R.id.tv_search_result_no_search, "field 'tv_search_result_no_search'", TextView.class);
    target.tv_search_result_num = Utils.findRequiredViewAsType(source, R.id.tv_search_result_num, "field 'tv_search_result_num'", TextView.class);
    target.ll_search_result_no_search = Utils.findRequiredViewAsType(source, R.id.ll_search_result_no_search, "field 'll_search_result_no_search'", LinearLayout.class);
    view2131689722 = Utils.findRequiredView(source, R.id.rr_right, "method 'rightClick'");
    view2131689722.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so calling it twice is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_search_result = null;
    target.et_search_result_title = null;
    target.tv_search_result_no_search = null;
    target.tv_search_result_num = null;
    target.ll_search_result_no_search = null;

    view2131689722.setOnClickListener(null);
    view2131689722 = null;

    this.target = null;
  }
}
