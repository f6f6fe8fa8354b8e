/*
 * Binds an OrderIntegralDetailsUI to its order-detail layout in one pass. The constructor first
 * stores 29 display views (TextView, ImageView, RelativeLayout and LinearLayout) in the target. It
 * then resolves twelve tappable views. Eight of these are also stored as target fields through
 * castView, and all twelve get a debounced listener that forwards to target.onclick with the
 * tapped view. The twelve private View fields keep those views for unbind, which nulls the 37
 * target fields, detaches every listener and then drops the target.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class OrderIntegralDetailsUI_ViewBinding<T extends OrderIntegralDetailsUI> implements Unbinder {
  protected T target;

  /**
   * Each private View field below holds one click-wired view and is assigned right after the
   * lookup that finds it. This lets unbind remove that view's listener. The names are used as they
   * stand and pair with that lookup.
   */
  private View view2131690377;

  private View view2131690359;

  private View view2131689781;

  private View view2131689775;

  private View view2131689777;

  private View view2131689779;

  private View view2131689780;

  private View view2131689778;

  private View view2131690370;

  private View view2131690412;

  private View view2131690355;

  private View view2131690385;

  @UiThread
  public OrderIntegralDetailsUI_ViewBinding(final T target, View source) {
    this.target = target;

    // Each of these calls throws IllegalStateException quoting its field text if the id is missing
    // under source or the view has another class. The layout therefore needs all 29 ids with
    // matching widget types.
    target.tv_detailstatus = Utils.findRequiredViewAsType(source, R.id.tv_detailstatus, "field 'tv_detailstatus'", TextView.class);
    target.tv_detailsnum = Utils.findRequiredViewAsType(source, R.id.tv_detailsnum, "field 'tv_detailsnum'", TextView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_userphone = Utils.findRequiredViewAsType(source, R.id.tv_userphone, "field 'tv_userphone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv_detailtime = Utils.findRequiredViewAsType(source, R.id.tv_detailtime, "field 'tv_detailtime'", TextView.class);
    target.order_img = Utils.findRequiredViewAsType(source, R.id.order_img, "field 'order_img'", ImageView.class);
    target.tv_allprice = Utils.findRequiredViewAsType(source, R.id.tv_allprice, "field 'tv_allprice'", TextView.class);
    target.tv_paytype = Utils.findRequiredViewAsType(source, R.id.tv_paytype, "field 'tv_paytype'", TextView.class);
    target.tv_paytime = Utils.findRequiredViewAsType(source, R.id.tv_paytime, "field 'tv_paytime'", TextView.class);
    target.tv_ordername = Utils.findRequiredViewAsType(source, R.id.tv_ordername, "field 'tv_ordername'", TextView.class);
    target.tv_orderramark = Utils.findRequiredViewAsType(source, R.id.tv_orderramark, "field 'tv_orderramark'", TextView.class);
    target.tv_order_shopname = Utils.findRequiredViewAsType(source, R.id.tv_order_shopname, "field 'tv_order_shopname'", TextView.class);
    target.tv_orderprice = Utils.findRequiredViewAsType(source, R.id.tv_orderprice, "field 'tv_orderprice'", TextView.class);
    target.tv_order_count = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tv_order_count'", TextView.class);
    target.tv_order_des = Utils.findRequiredViewAsType(source, R.id.tv_order_des, "field 'tv_order_des'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    target.tv_transportMode = Utils.findRequiredViewAsType(source, R.id.tv_transportMode, "field 'tv_transportMode'", TextView.class);
    target.tv_detailscode = Utils.findRequiredViewAsType(source, R.id.tv_detailscode, "field 'tv_detailscode'", TextView.class);
    target.tv_detailaddress = Utils.findRequiredViewAsType(source, R.id.tv_detailaddress, "field 'tv_detailaddress'", TextView.class);
    target.rl_code = Utils.findRequiredViewAsType(source, R.id.rl_code, "field 'rl_code'", RelativeLayout.class);
    target.rl_time = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'rl_time'", RelativeLayout.class);
    target.rl_address = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    target.rl_peisong = Utils.findRequiredViewAsType(source, R.id.rl_peisong, "field 'rl_peisong'", RelativeLayout.class);
    target.details_hair = Utils.findRequiredViewAsType(source, R.id.details_hair, "field 'details_hair'", ImageView.class);
    target.tv_clerkname = Utils.findRequiredViewAsType(source, R.id.tv_clerkname, "field 'tv_clerkname'", TextView.class);
    target.lin_cherk = Utils.findRequiredViewAsType(source, R.id.lin_cherk, "field 'lin_cherk'", LinearLayout.class);
    target.lin_address = Utils.findRequiredViewAsType(source, R.id.lin_address, "field 'lin_address'", LinearLayout.class);
    // From here the local view is reassigned once per tappable view. Listeners get the clicked
    // view as p0, so the reassignment does not change what they report.
    View view;
    // findRequiredView checks only presence. The type check for tv_call happens in castView on the
    // next line, which throws if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_call, "field 'tv_call' and method 'onclick'");
    target.tv_call = Utils.castView(view, R.id.tv_call, "field 'tv_call'", TextView.class);
    // This is kept even though the target also holds tv_call, because unbind nulls target.tv_call
    // before detaching listeners and needs its own reference.
    view2131690377 = view;
    // All twelve listeners call one target.onclick, so the target tells tv_call, the buttons and
    // the click-only views apart by p0. A double tap within one debounce window is delivered once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_clerkphone is tappable but not stored on the target, so view2131690359 is the only
    // reference this class holds to it.
    view = Utils.findRequiredView(source, R.id.iv_clerkphone, "method 'onclick'");
    view2131690359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // btn_gopay, btn_suregoods, btn_evalutes, btn_delete, btn_cacanl and btn_afterreturn follow
    // the same three steps: required lookup, castView to TextView into the target field, then a
    // private field plus a listener.
    view = Utils.findRequiredView(source, R.id.btn_gopay, "field 'btn_gopay' and method 'onclick'");
    target.btn_gopay = Utils.castView(view, R.id.btn_gopay, "field 'btn_gopay'", TextView.class);
    view2131689781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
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
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btn_delete' and method 'onclick'");
    target.btn_delete = Utils.castView(view, R.id.btn_delete, "field 'btn_delete'", TextView.class);
    view2131689779 = view;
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
    view = Utils.findRequiredView(source, R.id.btn_afterreturn, "field 'btn_afterreturn' and method 'onclick'");
    target.btn_afterreturn = Utils.castView(view, R.id.btn_afterreturn, "field 'btn_afterreturn'", TextView.class);
    view2131689778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_code is cast to ImageView, not TextView, so a view of another class under this id stops
    // binding with IllegalStateException.
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'iv_code' and method 'onclick'");
    target.iv_code = Utils.castView(view, R.id.iv_code, "field 'iv_code'", ImageView.class);
    view2131690370 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lin_goods, rl_clerk and iv_navigation are click-only, like iv_clerkphone: no target field,
    // only a private field and a listener.
    view = Utils.findRequiredView(source, R.id.lin_goods, "method 'onclick'");
    view2131690412 = view;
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

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The local copy lets the body keep using the target after the check. A second unbind finds
    // null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all 37 target fields, the 29 plain ones and the 8 set through castView. The order
    // differs from binding but covers the same set.
    target.tv_detailstatus = null;
    target.tv_detailsnum = null;
    target.tv_username = null;
    target.tv_userphone = null;
    target.tv_address = null;
    target.tv3 = null;
    target.tv_detailtime = null;
    target.order_img = null;
    target.tv_allprice = null;
    target.tv_paytype = null;
    target.tv_paytime = null;
    target.tv_ordername = null;
    target.tv_orderramark = null;
    target.tv_order_shopname = null;
    target.tv_orderprice = null;
    target.tv_order_count = null;
    target.tv_order_des = null;
    target.btn_cacanl = null;
    target.btn_gopay = null;
    target.btn_suregoods = null;
    target.btn_evalutes = null;
    target.btn_afterreturn = null;
    target.btn_delete = null;
    target.tv5 = null;
    target.tv_transportMode = null;
    target.tv_call = null;
    target.tv_detailscode = null;
    target.tv_detailaddress = null;
    target.iv_code = null;
    target.rl_code = null;
    target.rl_time = null;
    target.rl_address = null;
    target.rl_peisong = null;
    target.details_hair = null;
    target.tv_clerkname = null;
    target.lin_cherk = null;
    target.lin_address = null;

    // Listener removal goes through the private fields, because the matching target fields were
    // just nulled. Each setOnClickListener(null) drops an anonymous listener and with it the
    // captured target.
    view2131690377.setOnClickListener(null);
    view2131690377 = null;
    view2131690359.setOnClickListener(null);
    view2131690359 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;
    view2131689775.setOnClickListener(null);
    view2131689775 = null;
    view2131689777.setOnClickListener(null);
    view2131689777 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
    view2131689780.setOnClickListener(null);
    view2131689780 = null;
    view2131689778.setOnClickListener(null);
    view2131689778 = null;
    view2131690370.setOnClickListener(null);
    view2131690370 = null;
    view2131690412.setOnClickListener(null);
    view2131690412 = null;
    view2131690355.setOnClickListener(null);
    view2131690355 = null;
    view2131690385.setOnClickListener(null);
    view2131690385 = null;

    // This is done last, so the null check above stays false until every field and listener has
    // been released.
    this.target = null;
  }
}
