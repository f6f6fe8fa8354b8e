/*
 * Connects PoopSellUI to its layout. It finds the product list and the cart badge by id and stores
 * them in the screen's fields, and it sets a debounced click on ll_right that calls rightClick
 * with the tapped view. unbind clears those fields and the listener, and it throws if called a
 * second time.
 */
package com.taldavia.timesark.ui.home.poop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class PoopSellUI_ViewBinding<T extends PoopSellUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View view2131689710;

  @UiThread
  public PoopSellUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    // The badge is looked up with the same id that the online mall layout uses, but it is stored
    // in a field named tv_carcount.
    target.tv_carcount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_carcount'", TextView.class);
    view2131689710 = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    view2131689710.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.tv_carcount = null;

    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    this.target = null;
  }
}
