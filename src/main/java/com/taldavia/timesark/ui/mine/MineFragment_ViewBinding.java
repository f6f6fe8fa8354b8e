/*
 * Connects MineFragment to its profile page layout. Twelve target fields get views, from user_img
 * and tv_username through the count labels to rl_card. Twenty-six views, two of them also fields,
 * send their clicks to the single target.onclick(View), which receives the tapped view and must
 * tell the entries apart by it. Each click view is also kept in a private view_ field so that
 * unbind() can detach its listener before the target fields and the target are released.
 */
package com.taldavia.timesark.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * There is one private reference per clickable view; these exist only so unbind() can find each
   * view again and clear its listener.
   */
  private View view_lin_shop;

  private View view_lin_address;

  private View view_iv_msg;

  private View view_iv_setting;

  /**
   * user_img and tv_mine_to_login are kept here too even though the target also holds them, so
   * unbind() treats every click view the same way.
   */
  private View view_user_img;

  private View view_tv_mine_to_login;

  private View view_tv_kefu;

  private View view_iv_card;

  private View view_lin_coupon;

  private View view_lin_money;

  private View view_lin_score;

  private View view_rl_allorder;

  private View view_lin_staypay;

  private View view_lin_staygoods;

  private View view_lin_evaluate;

  private View view_lin_refund;

  private View view_lin_collect;

  private View view_lin_through;

  private View view_lin_store;

  private View view_lin_comment;

  private View view_lin_feedback;

  private View view_lin_call;

  private View view_lin_eat;

  private View view_lin_service;

  private View view_lin_reciprocity;

  private View view_lin_gift;

  /**
   * Every lookup is required, so any missing id or wrong view type throws and aborts the
   * constructor part way through.
   */
  @UiThread
  public MineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view in turn; its value matters only until it is stored in the
    // matching view_ field.
    View view;
    // The avatar is both a field and a click target, so it is found once, cast to ImageView for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'onclick'");
    target.user_img = Utils.castView(view, R.id.user_img, "field 'user_img'", ImageView.class);
    view_user_img = view;
    // Every listener here is a DebouncingOnClickListener, whose enable flag is shared by all such
    // listeners, so a tap that arrives before the previous one's re-enable step runs is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the tapped view; because every entry calls the same method, it is the only thing
        // that tells onclick which entry was used.
        target.onclick(p0);
      }
    });
    // tv_msgcount is display-only and gets no listener.
    target.tv_msgcount = Utils.findRequiredViewAsType(source, R.id.tv_msgcount, "field 'tv_msgcount'", TextView.class);
    // The layout id is tv_mine_to_login but the field is tv_username, so one TextView both shows
    // the name and accepts the tap.
    view = Utils.findRequiredView(source, R.id.tv_mine_to_login, "field 'tv_username' and method 'onclick'");
    target.tv_username = Utils.castView(view, R.id.tv_mine_to_login, "field 'tv_username'", TextView.class);
    view_tv_mine_to_login = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // tv_phone through tv_dhhcount are display-only TextViews; if the layout lacks one, the
    // failure message names the field.
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_coupon_count = Utils.findRequiredViewAsType(source, R.id.tv_coupon_count, "field 'tv_coupon_count'", TextView.class);
    target.tv_integrcount = Utils.findRequiredViewAsType(source, R.id.tv_integrcount, "field 'tv_integrcount'", TextView.class);
    target.tv_banlance = Utils.findRequiredViewAsType(source, R.id.tv_banlance, "field 'tv_banlance'", TextView.class);
    target.tv_dfkcount = Utils.findRequiredViewAsType(source, R.id.tv_dfkcount, "field 'tv_dfkcount'", TextView.class);
    target.tv_dpjcount = Utils.findRequiredViewAsType(source, R.id.tv_dpjcount, "field 'tv_dpjcount'", TextView.class);
    target.tv_tkcount = Utils.findRequiredViewAsType(source, R.id.tv_tkcount, "field 'tv_tkcount'", TextView.class);
    target.tv_dhhcount = Utils.findRequiredViewAsType(source, R.id.tv_dhhcount, "field 'tv_dhhcount'", TextView.class);
    // rl_card is cast to RelativeLayout, so changing that view's type in the layout breaks binding
    // at runtime.
    target.rl_card = Utils.findRequiredViewAsType(source, R.id.rl_card, "field 'rl_card'", RelativeLayout.class);
    // From here on, views are bound only for clicks, and the target has no field for them.
    view = Utils.findRequiredView(source, R.id.lin_shop, "method 'onclick'");
    view_lin_shop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_address, "method 'onclick'");
    view_lin_address = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_msg, "method 'onclick'");
    view_iv_msg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onclick'");
    view_iv_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // findRequiredView does no cast, so click-only views such as tv_kefu may be any View type as
    // long as the id exists.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "method 'onclick'");
    view_tv_kefu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // iv_card is clickable, while the rl_card field bound above gets no listener in this binding.
    view = Utils.findRequiredView(source, R.id.iv_card, "method 'onclick'");
    view_iv_card = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // The clickable lin_coupon, lin_money and lin_score views are separate from the
    // tv_coupon_count, tv_integrcount and tv_banlance labels bound above, which get no listener.
    view = Utils.findRequiredView(source, R.id.lin_coupon, "method 'onclick'");
    view_lin_coupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_money, "method 'onclick'");
    view_lin_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_score, "method 'onclick'");
    view_lin_score = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // rl_allorder is the only rl_ entry among the click-only views; like the others, it needs just
    // an id, not a type.
    view = Utils.findRequiredView(source, R.id.rl_allorder, "method 'onclick'");
    view_rl_allorder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_staypay, "method 'onclick'");
    view_lin_staypay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_staygoods, "method 'onclick'");
    view_lin_staygoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_evaluate, "method 'onclick'");
    view_lin_evaluate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_refund, "method 'onclick'");
    view_lin_refund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lin_collect through lin_gift are bound exactly like lin_shop. A new entry needs a view_
    // field, a block here and a matching clear in unbind().
    view = Utils.findRequiredView(source, R.id.lin_collect, "method 'onclick'");
    view_lin_collect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_through, "method 'onclick'");
    view_lin_through = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_store, "method 'onclick'");
    view_lin_store = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_comment, "method 'onclick'");
    view_lin_comment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_feedback, "method 'onclick'");
    view_lin_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_call, "method 'onclick'");
    view_lin_call = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_eat, "method 'onclick'");
    view_lin_eat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_service, "method 'onclick'");
    view_lin_service = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_reciprocity, "method 'onclick'");
    view_lin_reciprocity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // lin_gift is bound last, so if an earlier id is missing, the constructor never reaches this
    // point and the remaining listeners are never set.
    view = Utils.findRequiredView(source, R.id.lin_gift, "method 'onclick'");
    view_lin_gift = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Must run once before the fragment's views are discarded; a second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target fields are nulled first, so the fragment drops its references to the twelve
    // views.
    target.user_img = null;
    target.tv_msgcount = null;
    target.tv_username = null;
    target.tv_phone = null;
    target.tv_coupon_count = null;
    target.tv_integrcount = null;
    target.tv_banlance = null;
    target.tv_dfkcount = null;
    target.tv_dpjcount = null;
    target.tv_tkcount = null;
    target.tv_dhhcount = null;
    target.rl_card = null;

    // Each listener is cleared before its reference is dropped; doing it the other way round would
    // call setOnClickListener on null.
    view_lin_shop.setOnClickListener(null);
    view_lin_shop = null;
    view_lin_address.setOnClickListener(null);
    view_lin_address = null;
    view_iv_msg.setOnClickListener(null);
    view_iv_msg = null;
    view_iv_setting.setOnClickListener(null);
    view_iv_setting = null;
    // user_img and tv_mine_to_login are detached here through their view_ fields, because their
    // target fields were already nulled above.
    view_user_img.setOnClickListener(null);
    view_user_img = null;
    view_tv_mine_to_login.setOnClickListener(null);
    view_tv_mine_to_login = null;
    view_tv_kefu.setOnClickListener(null);
    view_tv_kefu = null;
    view_iv_card.setOnClickListener(null);
    view_iv_card = null;
    view_lin_coupon.setOnClickListener(null);
    view_lin_coupon = null;
    view_lin_money.setOnClickListener(null);
    view_lin_money = null;
    view_lin_score.setOnClickListener(null);
    view_lin_score = null;
    view_rl_allorder.setOnClickListener(null);
    view_rl_allorder = null;
    view_lin_staypay.setOnClickListener(null);
    view_lin_staypay = null;
    view_lin_staygoods.setOnClickListener(null);
    view_lin_staygoods = null;
    view_lin_evaluate.setOnClickListener(null);
    view_lin_evaluate = null;
    view_lin_refund.setOnClickListener(null);
    view_lin_refund = null;
    view_lin_collect.setOnClickListener(null);
    view_lin_collect = null;
    view_lin_through.setOnClickListener(null);
    view_lin_through = null;
    view_lin_store.setOnClickListener(null);
    view_lin_store = null;
    view_lin_comment.setOnClickListener(null);
    view_lin_comment = null;
    view_lin_feedback.setOnClickListener(null);
    view_lin_feedback = null;
    view_lin_call.setOnClickListener(null);
    view_lin_call = null;
    view_lin_eat.setOnClickListener(null);
    view_lin_eat = null;
    view_lin_service.setOnClickListener(null);
    view_lin_service = null;
    view_lin_reciprocity.setOnClickListener(null);
    view_lin_reciprocity = null;
    view_lin_gift.setOnClickListener(null);
    view_lin_gift = null;

    // Nulling target last turns any later unbind() into the IllegalStateException above.
    this.target = null;
  }
}
