/*
 * Binds the views of a ConfirmOrderUI screen to the target's fields and connects its click
 * handlers, following ButterKnife's Unbinder contract. The constructor looks up each required view
 * under the source view, casts it and stores it in the target. For each clickable view it also
 * keeps the view in a private field, so that unbind can later detach the listener. unbind reverses
 * this: it nulls the target fields, removes each listener, and finally drops the target, so each
 * binding can be unbound only once.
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

public class ConfirmOrderUI_ViewBinding<T extends ConfirmOrderUI> implements Unbinder {
  /**
   * The bound screen; set in the constructor and cleared last in unbind, which treats null here as
   * already unbound.
   */
  protected T target;

  /**
   * Views given click listeners are kept in their own fields rather than read back from the
   * target, because unbind nulls the target fields before detaching listeners, and the note and
   * confirm views have no target field at all.
   */
  private View llConfirmOrderTimeView;

  private View llConfirmOrderSelfView;

  private View tvUiConfirmOrderNoView;

  private View llUiConfirmOrderHasView;

  private View llConfirmOrderNoteView;

  private View tvConfrimOrderConfirmView;

  @UiThread
  public ConfirmOrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.mrv_confirm_orders = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders, "field 'mrv_confirm_orders'", RecyclerView.class);
    View view;
    // A view that is both a field and a click target is found once with the untyped lookup, then
    // castView checks and casts it for the field, so one lookup serves both uses.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_time, "field 'll_confirm_order_time' and method 'reciverTIme'");
    target.ll_confirm_order_time = Utils.castView(view, R.id.ll_confirm_order_time, "field 'll_confirm_order_time'", LinearLayout.class);
    llConfirmOrderTimeView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until a re-enable it posts to
    // the view has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reciverTIme();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_self, "field 'll_confirm_order_self' and method 'selfTIme'");
    target.ll_confirm_order_self = Utils.castView(view, R.id.ll_confirm_order_self, "field 'll_confirm_order_self'", LinearLayout.class);
    llConfirmOrderSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selfTIme();
      }
    });
    target.ll_confirm_order_dispat = Utils.findRequiredViewAsType(source, R.id.ll_confirm_order_dispat, "field 'll_confirm_order_dispat'", LinearLayout.class);
    // Despite its prefix, this field is cast to RelativeLayout, so the layout must place a
    // RelativeLayout (or subclass) at this id or castView throws.
    view = Utils.findRequiredView(source, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no' and method 'toAddress'");
    target.tv_ui_confirm_order_no = Utils.castView(view, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no'", RelativeLayout.class);
    tvUiConfirmOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    // Both this view and tv_ui_confirm_order_no call toAddress, so either address block opens the
    // same handler.
    view = Utils.findRequiredView(source, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has' and method 'toAddress'");
    target.ll_ui_confirm_order_has = Utils.castView(view, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has'", LinearLayout.class);
    llUiConfirmOrderHasView = view;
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
    // The note and confirm views are bound only for their clicks; the target has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.ll_confirm_order_note, "method 'toNote'");
    llConfirmOrderNoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toNote();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confrim_order_confirm, "method 'confirm'");
    tvConfrimOrderConfirmView = view;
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
    // Copying to a local and checking for null makes a second unbind fail at once with
    // IllegalStateException instead of a NullPointerException on the listener fields below.
    T target = this.target;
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

    // Removing each listener drops the anonymous instances that capture target, so the views no
    // longer reach the screen through them.
    llConfirmOrderTimeView.setOnClickListener(null);
    llConfirmOrderTimeView = null;
    llConfirmOrderSelfView.setOnClickListener(null);
    llConfirmOrderSelfView = null;
    tvUiConfirmOrderNoView.setOnClickListener(null);
    tvUiConfirmOrderNoView = null;
    llUiConfirmOrderHasView.setOnClickListener(null);
    llUiConfirmOrderHasView = null;
    llConfirmOrderNoteView.setOnClickListener(null);
    llConfirmOrderNoteView = null;
    tvConfrimOrderConfirmView.setOnClickListener(null);
    tvConfrimOrderConfirmView = null;

    // Cleared last, which makes any later unbind call throw.
    this.target = null;
  }
}
