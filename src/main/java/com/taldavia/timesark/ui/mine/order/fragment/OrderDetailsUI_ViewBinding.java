/*
 * Binds the views of an OrderDetailsUI to its fields, wires their clicks and later releases them
 * all. The constructor looks up each required id under the source view, casts it to the declared
 * widget type and stores it on the target. For clickable views it also keeps the view in a private
 * field and attaches a debouncing listener that forwards to the target's single onclick method.
 * unbind reverses all of this: it nulls every target field, detaches each stored listener and
 * drops the target, so it may run only once per binding.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

/**
 * T lets a subclass of OrderDetailsUI be bound by the same code; every field written below must
 * exist on OrderDetailsUI with a compatible type.
 */
public class OrderDetailsUI_ViewBinding<T extends OrderDetailsUI> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind; a null value is how unbind detects a
   * second call.
   */
  protected T target;

  /**
   * Only views that get a click listener are kept in these fields, so that unbind can detach each
   * listener; views bound only as target fields are not kept here.
   */
  private View view2131690370;

  private View view2131690377;

  private View view2131689781;

  private View view2131689775;

  private View view2131689777;

  private View view2131689778;

  private View view2131689779;

  private View view2131689776;

  private View view2131689780;

  private View view2131690355;

  private View view2131690359;

  private View view2131690385;

  /**
   * source must contain every id used below. Utils throws if an id is missing or the view has the
   * wrong type, so a layout lacking any of these views fails here, with the description string in
   * the message, rather than at first use.
   */
  @UiThread
  public OrderDetailsUI_ViewBinding(final T target, View source) {
    // Stored before any lookup so that unbind can reach the same target later.
    this.target = target;

    // Reused for each clickable view: it is found as a plain View, cast into the target field
    // where there is one, then remembered in its own field for unbind.
    View view;
    target.tv_detailsnum = Utils.findRequiredViewAsType(source, R.id.tv_detailsnum, "field 'tv_detailsnum'", TextView.class);
    target.tv_detailstatus = Utils.findRequiredViewAsType(source, R.id.tv_detailstatus, "field 'tv_detailstatus'", TextView.class);
    target.tv_detailscode = Utils.findRequiredViewAsType(source, R.id.tv_detailscode, "field 'tv_detailscode'", TextView.class);
    // iv_code is both a field and a click source, so the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onclick'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view2131690370 = view;
    // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view here calls the same onclick, so onclick must tell them apart by the
        // view it is passed.
        target.onclick(p0);
      }
    });
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    target.rv_orderdetails = Utils.findRequiredViewAsType(source, R.id.rv_orderdetails, "field 'rv_orderdetails'", RecyclerView.class);
    target.tv_freight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tv_freight'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onclick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    view2131690377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    target.tv_detailtime = Utils.findRequiredViewAsType(source, R.id.tv_detailtime, "field 'tv_detailtime'", TextView.class);
    target.tv_transportMode = Utils.findRequiredViewAsType(source, R.id.tv_transportMode, "field 'tv_transportMode'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_ordertime = Utils.findRequiredViewAsType(source, R.id.tv_ordertime, "field 'tv_ordertime'", TextView.class);
    target.rl_peisong = Utils.findRequiredViewAsType(source, R.id.rl_peisong, "field 'rl_peisong'", RelativeLayout.class);
    target.tv_orderramark = Utils.findRequiredViewAsType(source, R.id.tv_orderramark, "field 'tv_orderramark'", TextView.class);
    target.tv_detailaddress = Utils.findRequiredViewAsType(source, R.id.tv_detailaddress, "field 'tv_detailaddress'", TextView.class);
    target.rl_reson = Utils.findRequiredViewAsType(source, R.id.rl_reson, "field 'rl_reson'", RelativeLayout.class);
    target.tv_orderreson = Utils.findRequiredViewAsType(source, R.id.tv_orderreson, "field 'tv_orderreson'", TextView.class);
    target.tv_refundtime = Utils.findRequiredViewAsType(source, R.id.tv_refundtime, "field 'tv_refundtime'", TextView.class);
    target.details_hair = Utils.findRequiredViewAsType(source, R.id.details_hair, "field 'details_hair'", ImageView.class);
    target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_suregoods, "field 'btn_suregoods' and method 'onclick'");
    target.btn_suregoods = Utils.castView(view, R.id.btn_suregoods, "field 'btn_suregoods'", TextView.class);
    view2131689775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_evalutes, "field 'btn_evalutes' and method 'onclick'");
    target.btn_evalutes = Utils.castView(view, R.id.btn_evalutes, "field 'btn_evalutes'", TextView.class);
    view2131689777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_afterreturn, "field 'btn_afterreturn' and method 'onclick'");
    target.btn_afterreturn = Utils.castView(view, R.id.btn_afterreturn, "field 'btn_afterreturn'", TextView.class);
    view2131689778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_refund_time = Utils.findRequiredViewAsType(source, R.id.rl_refund_time, "field 'rl_refund_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onclick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The field btn_code is filled from the tv_code id, so the layout view for this button is
    // found under tv_code, not btn_code.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'btn_code' and method 'onclick'");
    target.btn_code = Utils.castView(view, R.id.tv_code, "field 'btn_code'", TextView.class);
    view2131689776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cacanl, "field 'btn_cacanl' and method 'onclick'");
    target.btn_cacanl = Utils.castView(view, R.id.btn_cacanl, "field 'btn_cacanl'", TextView.class);
    view2131689780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gopay, "field 'btn_gopay' and method 'onclick'");
    target.btn_gopay = Utils.castView(view, R.id.btn_gopay, "field 'btn_gopay'", TextView.class);
    view2131689781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_userphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tv_userphone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_invoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.lin_cherk = Utils.findRequiredViewAsType(source, R.id.lin_cherk, "field 'lin_cherk'", LinearLayout.class);
    target.img_ys = Utils.findRequiredViewAsType(source, R.id.img_ys, "field 'img_ys'", ImageView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    // iv_clerkphone, rl_clerk and iv_navigation only take clicks and have no target field, so the
    // stored view is the binding's only reference to them.
    view = Utils.findRequiredView(source, R.id.iv_clerkphone, "method 'onclick'");
    view2131690359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clerk, "method 'onclick'");
    view2131690355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_navigation, "method 'onclick'");
    view2131690385 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * It may run once: a second call finds target null and throws. A subclass that overrides it must
   * call super, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the guard and the field clears work on one value while this.target is
    // cleared only at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the target from holding its views after unbinding.
    target.tv_detailsnum = null;
    target.tv_detailstatus = null;
    target.tv_detailscode = null;
    target.iv_code = null;
    target.tv_order_shopname = null;
    target.rv_orderdetails = null;
    target.tv_freight = null;
    target.tv_discount = null;
    target.tv_call = null;
    target.tv_allprice = null;
    target.tv_detailtime = null;
    target.tv_transportMode = null;
    target.tv_paytype = null;
    target.tv_ordertime = null;
    target.rl_peisong = null;
    target.tv_orderramark = null;
    target.tv_detailaddress = null;
    target.rl_reson = null;
    target.tv_orderreson = null;
    target.tv_refundtime = null;
    target.details_hair = null;
    target.tv_clerkname = null;
    target.tv3 = null;
    target.rl_time = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_afterreturn = null;
    target.rl_refund_time = null;
    target.btn_delete = null;
    target.btn_code = null;
    target.btn_cacanl = null;
    target.btn_gopay = null;
    target.rl_address = null;
    target.lin_address = null;
    target.tv_username = null;
    target.tv_userphone = null;
    target.tv_address = null;
    target.tv_invoice = null;
    target.rl_code = null;
    target.lin_cherk = null;
    target.img_ys = null;
    target.tv5 = null;

    // Each anonymous listener captures the final target, so removing the listeners also removes
    // the views' references back to the target.
    view2131690370.setOnClickListener(null);
    view2131690370 = null;
    view2131690377.setOnClickListener(null);
    view2131690377 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689777.setOnClickListener(null);
    view2131689777 = null;
    view2131689778.setOnClickListener(null);
    view2131689778 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689776.setOnClickListener(null);
    view2131689776 = null;
    view2131689780.setOnClickListener(null);
    view2131689780 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;
    view2131690359.setOnClickListener(null);
    view2131690359 = null;
    view2131690355.setOnClickListener(null);
    view2131690355 = null;
    view2131690385.setOnClickListener(null);
    view2131690385 = null;

    // Nulled last so the guard above trips on any later call.
    this.target = null;
  }
}
