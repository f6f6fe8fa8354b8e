/*
 * ButterKnife binding for LimitBuyUI. The constructor looks up each required view by id in source,
 * assigns it to the target's field, and routes clicks on ll_right to rightClick. unbind undoes
 * this: it clears the fields, removes the listener and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.home.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class LimitBuyUI_ViewBinding<T extends LimitBuyUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View llRight;

  @UiThread
  public LimitBuyUI_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.rv_limit_buy = Utils.findRequiredViewAsType(source, R.id.rv_limit_buy, "field 'rv_limit_buy'", RecyclerView.class);
    target.rv_limit_buy_menu = Utils.findRequiredViewAsType(source, R.id.rv_limit_buy_menu, "field 'rv_limit_buy_menu'", RecyclerView.class);
    target.tv_limit_buy_hour = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_hour, "field 'tv_limit_buy_hour'", TextView.class);
    target.tv_limit_buy_minute = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_minute, "field 'tv_limit_buy_minute'", TextView.class);
    target.tv_limit_buy_second = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_second, "field 'tv_limit_buy_second'", TextView.class);
    target.lin_time = Utils.findRequiredViewAsType(source, R.id.lin_time, "field 'lin_time'", LinearLayout.class);
    // The tv_good_count view is bound to the field tv_carcount.
    target.tv_carcount = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_carcount'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    llRight = view;
    // The debouncing listener drops repeat clicks that come in quick succession before it calls
    // rightClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.rv_limit_buy = null;
    target.rv_limit_buy_menu = null;
    target.tv_limit_buy_hour = null;
    target.tv_limit_buy_minute = null;
    target.tv_limit_buy_second = null;
    target.lin_time = null;
    target.tv_carcount = null;

    llRight.setOnClickListener(null);
    llRight = null;

    // With the target cleared, any later unbind fails at the null check.
    this.target = null;
  }
}
