/*
 * Connects IntegralConfirmOrderUI to its inflated layout. The constructor looks up each view by id
 * in source, casts it to the field's type and stores it on the activity. It also wires click
 * listeners so that both address views call toAddress and the confirm button calls confirm. unbind
 * undoes all of this by clearing the fields, removing the listeners and dropping the target; a
 * second unbind then throws. The activity's view fields are null after unbind and must not be
 * used.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

/**
 * The type parameter lets the binding serve IntegralConfirmOrderUI or any subclass of it.
 */
public class IntegralConfirmOrderUI_ViewBinding<T extends IntegralConfirmOrderUI> implements Unbinder {
  /**
   * Non-null while bound; unbind uses null to detect a second call.
   */
  protected T target;

  /**
   * Views that carry listeners are kept here so unbind can detach them. The confirm button has no
   * field on the activity.
   */
  private View viewTvUiConfirmOrderNo;

  private View viewLlUiConfirmOrderHas;

  private View viewTvConfrimOrderConfirm;

  /**
   * Every lookup is required: a view id absent from source fails with the quoted description
   * naming the field or method.
   */
  @UiThread
  public IntegralConfirmOrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no' and method 'toAddress'");
    target.tv_ui_confirm_order_no = Utils.castView(view, R.id.tv_ui_confirm_order_no, "field 'tv_ui_confirm_order_no'", TextView.class);
    viewTvUiConfirmOrderNo = view;
    // The debouncing listener ignores rapid repeated taps, so a quick double tap opens the address
    // picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    // The filled address block shares the same handler as the empty-address prompt.
    view = Utils.findRequiredView(source, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has' and method 'toAddress'");
    target.ll_ui_confirm_order_has = Utils.castView(view, R.id.ll_ui_confirm_order_has, "field 'll_ui_confirm_order_has'", LinearLayout.class);
    viewLlUiConfirmOrderHas = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toAddress();
      }
    });
    // Plain fields are found and cast in one step, with no listener attached.
    target.tv_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_address, "field 'tv_confirm_order_address'", TextView.class);
    target.tv_confirm_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_name, "field 'tv_confirm_order_name'", TextView.class);
    target.tv_confirm_order_total = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_total, "field 'tv_confirm_order_total'", TextView.class);
    target.tv_confirm_order_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_phone, "field 'tv_confirm_order_phone'", TextView.class);
    target.tv_confirm_order_bill = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_bill, "field 'tv_confirm_order_bill'", EditText.class);
    target.tv_confirm_order_discount = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_discount, "field 'tv_confirm_order_discount'", TextView.class);
    target.tv_confirm_order_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_address, "field 'tv_confirm_order_shop_address'", TextView.class);
    target.tv_confirm_order_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_name, "field 'tv_confirm_order_shop_name'", TextView.class);
    target.tv_confirm_order_shop_phone = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_shop_phone, "field 'tv_confirm_order_shop_phone'", TextView.class);
    target.ll_ui_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.ll_ui_confirm_order_shop, "field 'll_ui_confirm_order_shop'", LinearLayout.class);
    target.rl_confirm_order_address = Utils.findRequiredViewAsType(source, R.id.rl_confirm_order_address, "field 'rl_confirm_order_address'", RelativeLayout.class);
    target.iv_confirm_order_order_cover = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_order_cover, "field 'iv_confirm_order_order_cover'", ImageView.class);
    target.tv_confrim_order_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_name, "field 'tv_confrim_order_order_name'", TextView.class);
    target.tv_confrim_order_order_num = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_num, "field 'tv_confrim_order_order_num'", TextView.class);
    target.tv_confrim_order_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_price, "field 'tv_confrim_order_order_price'", TextView.class);
    target.tv_points = Utils.findRequiredViewAsType(source, R.id.tv_points, "field 'tv_points'", TextView.class);
    // The confirm button is looked up only to attach its click handler.
    view = Utils.findRequiredView(source, R.id.tv_confrim_order_confirm, "method 'confirm'");
    viewTvConfrimOrderConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirm();
      }
    });
  }

  /**
   * Overrides must call this method; it throws IllegalStateException if the bindings were already
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields releases the activity's references to its views.
    target.tv_ui_confirm_order_no = null;
    target.ll_ui_confirm_order_has = null;
    target.tv_confirm_order_address = null;
    target.tv_confirm_order_name = null;
    target.tv_confirm_order_total = null;
    target.tv_confirm_order_phone = null;
    target.tv_confirm_order_bill = null;
    target.tv_confirm_order_discount = null;
    target.tv_confirm_order_shop_address = null;
    target.tv_confirm_order_shop_name = null;
    target.tv_confirm_order_shop_phone = null;
    target.ll_ui_confirm_order_shop = null;
    target.rl_confirm_order_address = null;
    target.iv_confirm_order_order_cover = null;
    target.tv_confrim_order_order_name = null;
    target.tv_confrim_order_order_num = null;
    target.tv_confrim_order_order_price = null;
    target.tv_points = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // target.
    viewTvUiConfirmOrderNo.setOnClickListener(null);
    viewTvUiConfirmOrderNo = null;
    viewLlUiConfirmOrderHas.setOnClickListener(null);
    viewLlUiConfirmOrderHas = null;
    viewTvConfrimOrderConfirm.setOnClickListener(null);
    viewTvConfrimOrderConfirm = null;

    // Marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
