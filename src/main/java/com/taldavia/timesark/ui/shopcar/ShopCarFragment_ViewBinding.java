/*
 * Connects ShopCarFragment's view fields to the views in the given layout by id and attaches click
 * listeners that call confirm, toFull, showAndHide, rightClick and toGo. Each view that has a
 * listener is kept in a field so unbind can detach it. unbind clears every field and listener and
 * can run only once per binding; a second call throws IllegalStateException.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ShopCarFragment_ViewBinding<T extends ShopCarFragment> implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which marks the binding as cleared.
   */
  protected T target;

  /**
   * This field and the four below hold only the views that carry click listeners, so unbind can
   * remove those listeners.
   */
  private View view2131690464;

  private View view2131689981;

  private View view2131690461;

  private View view2131689710;

  private View view2131690468;

  @UiThread
  public ShopCarFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception when the id is missing from source, so the layout
    // must contain every listed view.
    target.rv_shop_car = Utils.findRequiredViewAsType(source, R.id.rv_shop_car, "field 'rv_shop_car'", RecyclerView.class);
    target.tv_shop_car_money = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_money, "field 'tv_shop_car_money'", TextView.class);
    target.tv_shop_car_delmoney = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_delmoney, "field 'tv_shop_car_delmoney'", TextView.class);
    target.rv_shop_car_nonsupport = Utils.findRequiredViewAsType(source, R.id.rv_shop_car_nonsupport, "field 'rv_shop_car_nonsupport'", RecyclerView.class);
    target.iv_shopcar_arrow = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_arrow, "field 'iv_shopcar_arrow'", ImageView.class);
    target.cb_shop_car_all = Utils.findRequiredViewAsType(source, R.id.cb_shop_car_all, "field 'cb_shop_car_all'", CheckBox.class);
    // This view is both a field and a click target, so it is looked up once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_shop_car_confirm, "field 'tv_shop_car_confirm' and method 'confirm'");
    target.tv_shop_car_confirm = Utils.castView(view, R.id.tv_shop_car_confirm, "field 'tv_shop_car_confirm'", TextView.class);
    view2131689981 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before calling the fragment
    // method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
    target.tv_shop_car_fun = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_fun, "field 'tv_shop_car_fun'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_shop_car_fun, "field 'll_shop_car_fun' and method 'toFull'");
    target.ll_shop_car_fun = Utils.castView(view, R.id.ll_shop_car_fun, "field 'll_shop_car_fun'", LinearLayout.class);
    view2131690461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFull();
      }
    });
    target.ll_shop_car_null = Utils.findRequiredViewAsType(source, R.id.ll_shop_car_null, "field 'll_shop_car_null'", LinearLayout.class);
    target.rl_shop_car_data = Utils.findRequiredViewAsType(source, R.id.rl_shop_car_data, "field 'rl_shop_car_data'", RelativeLayout.class);
    // This view gets a click handler but no field in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_shopcar_show, "method 'showAndHide'");
    view2131690464 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showAndHide();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shop_car_to, "method 'toGo'");
    view2131690468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toGo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Stops a second unbind, which would otherwise call methods on the null view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_shop_car = null;
    target.tv_shop_car_money = null;
    target.tv_shop_car_delmoney = null;
    target.rv_shop_car_nonsupport = null;
    target.iv_shopcar_arrow = null;
    target.cb_shop_car_all = null;
    target.tv_shop_car_confirm = null;
    target.tv_shop_car_fun = null;
    target.ll_shop_car_fun = null;
    target.ll_shop_car_null = null;
    target.rl_shop_car_data = null;

    // Listeners are removed before the references are dropped, so later clicks no longer reach the
    // fragment.
    view2131689981.setOnClickListener(null);
    view2131689981 = null;
    view2131690461.setOnClickListener(null);
    view2131690461 = null;
    view2131690464.setOnClickListener(null);
    view2131690464 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;
    view2131690468.setOnClickListener(null);
    view2131690468 = null;

    this.target = null;
  }
}
