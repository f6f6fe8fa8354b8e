/*
 * Connects a ConfirmNewsOrderUI to the views of its layout with ButterKnife. The constructor looks
 * up each required view by resource id, casts it, stores it in a field of the target, and attaches
 * click listeners to six views that call methods of the target. Each view that gets a listener is
 * also kept in one of the view2131690… fields so that unbind can detach the listener later. unbind
 * clears all 22 target fields and every listener, then drops the target, so a second call throws
 * IllegalStateException.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ConfirmNewsOrderUI_ViewBinding<T extends ConfirmNewsOrderUI> implements Unbinder {
  /**
   * The bound screen. It is set in the constructor and nulled at the end of unbind, which uses the
   * null value to detect a repeated call.
   */
  protected T target;

  /**
   * Each of these six fields holds a view that received a click listener, so unbind can remove it.
   * For the toNote and confirm views these fields are the only reference, because the target has
   * no field for them.
   */
  private View view2131690158;

  private View view2131690161;

  private View view2131690144;

  private View view2131690140;

  private View view2131690150;

  private View view2131690154;

  /**
   * Must run on the UI thread. findRequiredView throws if an id is not found under source, and
   * castView throws if the view is not of the stated class. The quoted strings only name the field
   * or method in that error message.
   */
  @UiThread
  public ConfirmNewsOrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.mrv_confirm_orders = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders, "field 'mrv_confirm_orders'", RecyclerView.class);
    View view;
    // One view can both fill a field and get a click handler. It is found once, cast for the
    // field, then kept uncast for the listener.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_time, "field 'll_confirm_order_time' and method 'reciverTIme'");
    target.ll_confirm_order_time = Utils.castView(view, R.id.ll_confirm_order_time, "field 'll_confirm_order_time'", LinearLayout.class);
    view2131690158 = view;
    // DebouncingOnClickListener ignores further clicks posted before the current one has been
    // handled, so a quick double tap calls reciverTIme only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reciverTIme();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_self, "field 'll_confirm_order_self' and method 'selfTIme'");
    target.ll_confirm_order_self = Utils.castView(view, R.id.ll_confirm_order_self, "field 'll_confirm_order_self'", LinearLayout.class);
    view2131690161 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfTIme();
      }
    });
    target.ll_confirm_order_dispat = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_dispat, "field 'll_confirm_order_dispat'", LinearLayout.class);
    // The view is cast to RelativeLayout, not TextView, so the target's field must be declared
    // with a compatible type or binding fails.
    view = Utils.findRequiredView(source, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no' and method 'toAddress'");
    target.tv_ui_confirm_order_no = Utils.castView(view, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no'", RelativeLayout.class);
    view2131690144 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    // Both this view and tv_ui_confirm_order_no call toAddress, so either address row leads to the
    // same action.
    view = Utils.findRequiredView(source, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has' and method 'toAddress'");
    target.ll_ui_confirm_order_has = Utils.castView(view, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has'", LinearLayout.class);
    view2131690140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    target.tv_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_address, "field 'tv_confirm_order_address'", TextView.class);
    target.tv_confirm_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_name, "field 'tv_confirm_order_name'", TextView.class);
    target.tv_confirm_order_total = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_total, "field 'tv_confirm_order_total'", TextView.class);
    target.tv_confirm_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_phone, "field 'tv_confirm_order_phone'", TextView.class);
    target.tv_confirm_order_time_reciver = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_time_reciver, "field 'tv_confirm_order_time_reciver'", TextView.class);
    target.tv_confirm_order_bill = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_bill, "field 'tv_confirm_order_bill'", TextView.class);
    target.tv_confirm_order_discount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_discount, "field 'tv_confirm_order_discount'", TextView.class);
    target.tv_confirm_order_time_self = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_time_self, "field 'tv_confirm_order_time_self'", TextView.class);
    target.tv_confirm_order_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_address, "field 'tv_confirm_order_shop_address'", TextView.class);
    target.tv_confirm_order_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_name, "field 'tv_confirm_order_shop_name'", TextView.class);
    target.tv_confirm_order_shop_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_phone, "field 'tv_confirm_order_shop_phone'", TextView.class);
    target.ll_ui_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.ll_ui_confirm_order_shop, "field 'll_ui_confirm_order_shop'", LinearLayout.class);
    target.rl_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.rl_confirm_order_address, "field 'rl_confirm_order_address'", RelativeLayout.class);
    target.rg_confirm_order = Utils.findRequiredViewAsType(source, R.id.rg_confirm_order, "field 'rg_confirm_order'", RadioGroup.class);
    target.ll_newys = Utils.findRequiredViewAsType(source, R.id.ll_newys, "field 'll_newys'", LinearLayout.class);
    target.tv_ys_order_time = Utils.findRequiredViewAsType(source, R.id.tv_ys_order_time, "field 'tv_ys_order_time'", TextView.class);
    // This view is bound only for its click, and the target receives no field for it.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_note, "method 'toNote'");
    view2131690150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confrim_order_confirm, "method 'confirm'");
    view2131690154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. A repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mrv_confirm_orders = null;
    target.ll_confirm_order_time = null;
    target.ll_confirm_order_self = null;
    target.ll_confirm_order_dispat = null;
    target.tv_ui_confirm_order_no = null;
    target.ll_ui_confirm_order_has = null;
    target.tv_confirm_order_address = null;
    target.tv_confirm_order_name = null;
    target.tv_confirm_order_total = null;
    target.tv_confirm_order_phone = null;
    target.tv_confirm_order_time_reciver = null;
    target.tv_confirm_order_bill = null;
    target.tv_confirm_order_discount = null;
    target.tv_confirm_order_time_self = null;
    target.tv_confirm_order_shop_address = null;
    target.tv_confirm_order_shop_name = null;
    target.tv_confirm_order_shop_phone = null;
    target.ll_ui_confirm_order_shop = null;
    target.rl_confirm_order_address = null;
    target.rg_confirm_order = null;
    target.ll_newys = null;
    target.tv_ys_order_time = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // screen reachable. Each listener is removed before its field is nulled, because afterwards
    // there is no handle left to detach it.
    view2131690158.setOnClickListener(null);
    view2131690158 = null;
    view2131690161.setOnClickListener(null);
    view2131690161 = null;
    view2131690144.setOnClickListener(null);
    view2131690144 = null;
    view2131690140.setOnClickListener(null);
    view2131690140 = null;
    view2131690150.setOnClickListener(null);
    view2131690150 = null;
    view2131690154.setOnClickListener(null);
    view2131690154 = null;

    this.target = null;
  }
}
