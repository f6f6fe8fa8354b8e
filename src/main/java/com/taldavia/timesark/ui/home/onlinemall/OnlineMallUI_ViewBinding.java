/*
 * Connects OnlineMallUI to its inflated layout. The constructor looks up the category list, the
 * cart badge and the banner by id and stores them in the screen's fields. It also sets a debounced
 * click on the cart icon that calls tocar. unbind clears all of this again and may run only once.
 */
package com.taldavia.timesark.ui.home.onlinemall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.banner.MZBannerView;

public class OnlineMallUI_ViewBinding<T extends OnlineMallUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131689712;

  @UiThread
  public OnlineMallUI_ViewBinding(final T target, View source) {
    this.target = target;

    // The lookup fails with an error that names the field if the id is missing from the layout or
    // holds a view of another type.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
    target.mz_category_topp = Utils.findRequiredViewAsType(source, R.id.mz_category_top, "field 'mz_category_topp'", MZBannerView.class);
    view2131689712 = Utils.findRequiredView(source, R.id.iv_right, "method 'tocar'");
    view2131689712.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tocar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_category = null;
    target.tv_good_count = null;
    target.mz_category_topp = null;

    view2131689712.setOnClickListener(null);
    view2131689712 = null;

    this.target = null;
  }
}
