/*
 * Binds the GoodUI target to a view tree. The constructor finds each view by id in source, stores
 * it in a field of the target, and hooks debounced click listeners that call the matching target
 * methods. The clickable views are also kept in private fields of this binder, so that unbind can
 * detach their listeners later. Unbind then clears the target's fields, removes those listeners
 * and drops the target. A second unbind throws.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class GoodUI_ViewBinding<T extends GoodUI> implements Unbinder {
  /**
   * The object whose fields and handlers are wired. It is set in the constructor and nulled by
   * unbind, which treats null as "already unbound".
   */
  protected T target;

  /**
   * Each private View field keeps one view that received a click listener, so unbind can still
   * reach it after the target's fields are cleared. Two of them, tv_good_add and ll_right, are
   * held only here and never on the target.
   */
  private View view2131690185;

  private View view2131690188;

  private View view2131690189;

  private View view2131690187;

  private View view2131689593;

  private View view2131689731;

  private View view2131690186;

  private View view2131689710;

  @UiThread
  public GoodUI_ViewBinding(final T target, View source) {
    this.target = target;

    target.wv_good = Utils.findRequiredViewAsType(source, R.id.wv_good, "field 'wv_good'", WebView.class);
    View view;
    // A view that is both a field and a click target is found once as a plain View. It is then
    // cast for the field, and the same object gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_good_collect, "field 'tv_good_collect' and method 'collect'");
    target.tv_good_collect = Utils.castView(view, R.id.tv_good_collect, "field 'tv_good_collect'", TextView.class);
    view2131690185 = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable runs on the main
    // thread, so a fast double tap calls collect once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.collect();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_car, "field 'tv_good_car' and method 'addCart'");
    target.tv_good_car = Utils.castView(view, R.id.tv_good_car, "field 'tv_good_car'", TextView.class);
    view2131690188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCart();
      }
    });
    target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_good_sign, "field 'tv_good_sign' and method 'sign'");
    target.tv_good_sign = Utils.castView(view, R.id.tv_good_sign, "field 'tv_good_sign'", TextView.class);
    view2131690189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sign();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_good_buy, "field 'tv_good_buy' and method 'tuBuy'");
    target.tv_good_buy = Utils.castView(view, R.id.tv_good_buy, "field 'tv_good_buy'", TextView.class);
    view2131690187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tuBuy();
      }
    });
    target.ll_good_menu = Utils.findRequiredViewAsType(source, R.id.ll_good_menu, "field 'll_good_menu'", LinearLayout.class);
    // The title id feeds both the title field and a handler method that is also named title.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'title'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131689593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.title();
      }
    });
    view = Utils.findRequiredView(source, R.id.title2, "field 'title2' and method 'title2'");
    target.title2 = Utils.castView(view, R.id.title2, "field 'title2'", TextView.class);
    view2131689731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.title2();
      }
    });
    target.ll_title_line = Utils.findRequiredViewAsType(source, R.id.ll_title_line, "field 'll_title_line'", LinearLayout.class);
    target.tv_title_line1 = Utils.findRequiredViewAsType(source, R.id.tv_title_line1, "field 'tv_title_line1'", TextView.class);
    target.tv_title_line2 = Utils.findRequiredViewAsType(source, R.id.tv_title_line2, "field 'tv_title_line2'", TextView.class);
    target.ll_good_replay = Utils.findRequiredViewAsType(source, R.id.ll_good_replay, "field 'll_good_replay'", LinearLayout.class);
    target.tv_goodscount = Utils.findRequiredViewAsType(source, R.id.tv_goodscount, "field 'tv_goodscount'", TextView.class);
    target.tv_cmtgood = Utils.findRequiredViewAsType(source, R.id.tv_cmtgood, "field 'tv_cmtgood'", TextView.class);
    target.xrv_good_replay = Utils.findRequiredViewAsType(source, R.id.xrv_good_replay, "field 'xrv_good_replay'", XRecyclerView.class);
    // tv_good_add is wired only to toCart. No target field receives it.
    view = Utils.findRequiredView(source, R.id.tv_good_add, "method 'toCart'");
    view2131690186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "method 'share'");
    view2131689710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // share is the only handler here that is passed the clicked view.
        target.share(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local and throwing on null makes a repeated unbind fail at once,
    // instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_good = null;
    target.tv_good_collect = null;
    target.tv_good_car = null;
    target.tv_good_count = null;
    target.tv_good_sign = null;
    target.tv_good_buy = null;
    target.ll_good_menu = null;
    target.title = null;
    target.title2 = null;
    target.ll_title_line = null;
    target.tv_title_line1 = null;
    target.tv_title_line2 = null;
    target.ll_good_replay = null;
    target.tv_goodscount = null;
    target.tv_cmtgood = null;
    target.xrv_good_replay = null;

    // The listeners are detached through this binder's own View references, which are still set
    // after the target fields above are nulled. Without this step, a click could still reach a
    // target that has lost its views.
    view2131690185.setOnClickListener(null);
    view2131690185 = null;
    view2131690188.setOnClickListener(null);
    view2131690188 = null;
    view2131690189.setOnClickListener(null);
    view2131690189 = null;
    view2131690187.setOnClickListener(null);
    view2131690187 = null;
    view2131689593.setOnClickListener(null);
    view2131689593 = null;
    view2131689731.setOnClickListener(null);
    view2131689731 = null;
    view2131690186.setOnClickListener(null);
    view2131690186 = null;
    view2131689710.setOnClickListener(null);
    view2131689710 = null;

    // Clearing target last is what makes the next unbind call hit the IllegalStateException check.
    this.target = null;
  }
}
