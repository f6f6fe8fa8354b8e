/*
 * Connects ShopCarUI to its layout: it assigns the annotated view fields from the source view and
 * attaches click handlers, and unbind reverses both. Each required view is looked up by id, and a
 * missing one makes binding fail instead of leaving a null field. Clicks go through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. tv_del and ll_right both route to
 * the same onClick, which then branches on the view id.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ShopCarUI_ViewBinding<T extends ShopCarUI> implements Unbinder {
  protected T target;

  /**
   * Views with attached listeners are kept here so unbind can detach them.
   */
  private View view2131690470;

  private View view2131690468;

  private View view2131689710;

  @UiThread
  public ShopCarUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_shop_car = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rv_shop_car'", RecyclerView.class);
    target.ll_shop_car_null = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_null, "field 'll_shop_car_null'", LinearLayout.class);
    target.rl_shop_car_data = Utils.findRequiredViewAsType(source, R.id.rl_shop_car_data, "field 'rl_shop_car_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tv_del' and method 'onClick'");
    target.tv_del = Utils.castView(view, R.id.tv_del, "field 'tv_del'", TextView.class);
    view2131690470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_delete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_shop_car_to, "field 'tv_shop_car_to' and method 'ontv_shop_car_to'");
    target.tv_shop_car_to = Utils.castView(view, R.id.tv_shop_car_to, "field 'tv_shop_car_to'", TextView.class);
    view2131690468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ontv_shop_car_to(p0);
      }
    });
    // ll_right has no field on the target; it is looked up only to attach the click handler.
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'onClick'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is set to null at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_shop_car = null;
    target.ll_shop_car_null = null;
    target.rl_shop_car_data = null;
    target.tv_del = null;
    target.rl_delete = null;
    target.tv_shop_car_to = null;

    // Listeners are removed so the views no longer refer back to the target.
    view2131690470.setOnClickListener(null);
    view2131690470 = null;
    view2131690468.setOnClickListener(null);
    view2131690468 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    this.target = null;
  }
}
