/*
 * Binds the HomeFragment target to a view tree. The constructor looks up 24 views by id in source,
 * stores them in target fields and attaches debounced click listeners that call target methods. It
 * keeps every clicked view, 16 in all, in a private field, so that unbind can remove its listener
 * after the target's own fields are nulled. Seven clicked views are also target fields, and nine
 * exist only for their click. Unbind must come after the constructor and only once, because a
 * second call throws.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyScrollView;
import com.taldavia.timesark.views.RoundImageView;
import com.taldavia.timesark.views.banner.MZBannerView;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  /**
   * The object being wired. It is non-null from construction until unbind, and unbind relies on
   * that null to detect a repeated call.
   */
  protected T target;

  /**
   * The private View fields pair one to one with the listeners set in the constructor. Adding a
   * click binding requires both a new field here and a matching detach line in unbind.
   */
  private View view2131690205;

  private View view2131690229;

  private View view2131690230;

  private View view2131690211;

  private View view2131690124;

  private View view2131690125;

  private View view2131690126;

  private View view2131690232;

  private View view2131690203;

  private View view2131689712;

  private View view2131690210;

  private View view2131690209;

  private View view2131690206;

  private View view2131690219;

  private View view2131690223;

  private View view2131690227;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mz_home_top = Utils.findRequiredViewAsType(source, R.id.mz_home_top, "field 'mz_home_top'", MZBannerView.class);
    target.iv_home_shop_aver = Utils.findRequiredViewAsType(source, R.id.iv_home_shop_aver, "field 'iv_home_shop_aver'", ImageView.class);
    target.tv_home_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_home_shop_name, "field 'tv_home_shop_name'", TextView.class);
    View view;
    // tv_map is found once as a plain View, cast to TextView for the target field, and that same
    // object gets the toMap listener.
    view = Utils.findRequiredView(source, R.id.tv_map, "field 'tv_map' and method 'toMap'");
    target.tv_map = Utils.castView(view, R.id.tv_map, "field 'tv_map'", TextView.class);
    view2131690205 = view;
    // The debouncing listener drops clicks that arrive before its re-enable has run on the main
    // thread, so a quick double tap on the map label calls toMap once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMap();
      }
    });
    target.cnxh_home_online = Utils.findRequiredViewAsType(source, R.id.cnxh_home_online, "field 'cnxh_home_online'", RecyclerView.class);
    target.xptj_home_online = Utils.findRequiredViewAsType(source, R.id.xptj_home_online, "field 'xptj_home_online'", RecyclerView.class);
    target.xsqg_home_online = Utils.findRequiredViewAsType(source, R.id.xsqg_home_online, "field 'xsqg_home_online'", RecyclerView.class);
    target.rxbk_home_online = Utils.findRequiredViewAsType(source, R.id.rxbk_home_online, "field 'rxbk_home_online'", RecyclerView.class);
    target.rl_home = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    // sv_home and rl_home are requested as RelativeLayout, while scrollView_home must be a
    // MyScrollView. A layout change to any of these classes makes the cast throw.
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", RelativeLayout.class);
    target.scrollView_home = Utils.findRequiredViewAsType(source, R.id.scrollView_home, "field 'scrollView_home'", MyScrollView.class);
    // The two sign images go to separate handlers, toSign and toSign1, so each can react
    // differently.
    view = Utils.findRequiredView(source, R.id.iv_home_sign, "field 'iv_home_sign' and method 'toSign'");
    target.iv_home_sign = Utils.castView(view, R.id.iv_home_sign, "field 'iv_home_sign'", ImageView.class);
    view2131690229 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSign();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_sign1, "field 'iv_home_sign1' and method 'toSign1'");
    target.iv_home_sign1 = Utils.castView(view, R.id.iv_home_sign1, "field 'iv_home_sign1'", ImageView.class);
    view2131690230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSign1();
      }
    });
    // The shop cover image is both a field and the trigger for toShare. riv_xsqg_shop_cover,
    // below, is only a field and takes no clicks.
    view = Utils.findRequiredView(source, R.id.riv_home_shop_cover, "field 'riv_home_shop_cover' and method 'toShare'");
    target.riv_home_shop_cover = Utils.castView(view, R.id.riv_home_shop_cover, "field 'riv_home_shop_cover'", RoundImageView.class);
    view2131690211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShare();
      }
    });
    target.riv_xsqg_shop_cover = Utils.findRequiredViewAsType(source, R.id.riv_xsqg_shop_cover, "field 'riv_xsqg_shop_cover'", RoundImageView.class);
    target.ll_xsqg_home_share = Utils.findRequiredViewAsType(source, R.id.ll_xsqg_home_share, "field 'll_xsqg_home_share'", LinearLayout.class);
    // rb_tab_1 is bound as a field only and has no click handler. Tabs 2 to 4 are fields with
    // handlers as well.
    target.rb_tab_1 = Utils.findRequiredViewAsType(source, R.id.rb_tab_1, "field 'rb_tab_1'", RadioButton.class);
    // Tabs 2, 3 and 4 each call their own method on click, through the same find, cast and listen
    // steps as tv_map.
    view = Utils.findRequiredView(source, R.id.rb_tab_2, "field 'rb_tab_2' and method 'tocategory'");
    target.rb_tab_2 = Utils.castView(view, R.id.rb_tab_2, "field 'rb_tab_2'", RadioButton.class);
    view2131690124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tocategory();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_3, "field 'rb_tab_3' and method 'toscan'");
    target.rb_tab_3 = Utils.castView(view, R.id.rb_tab_3, "field 'rb_tab_3'", RadioButton.class);
    view2131690125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toscan();
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tab_4, "field 'rb_tab_4' and method 'toshopcar'");
    target.rb_tab_4 = Utils.castView(view, R.id.rb_tab_4, "field 'rb_tab_4'", RadioButton.class);
    view2131690126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toshopcar();
      }
    });
    target.tv_car_count = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tv_car_count'", TextView.class);
    target.ll_xptj_home_share = Utils.findRequiredViewAsType(source, R.id.ll_xptj_home_share, "field 'll_xptj_home_share'", LinearLayout.class);
    target.ll_rxbk_home_share = Utils.findRequiredViewAsType(source, R.id.ll_rxbk_home_share, "field 'll_rxbk_home_share'", LinearLayout.class);
    target.ll_cnxh_home_share = Utils.findRequiredViewAsType(source, R.id.ll_cnxh_home_share, "field 'll_cnxh_home_share'", LinearLayout.class);
    // From here on, the views are bound only for their clicks. None is stored on the target, so
    // the private View field is the only reference unbind can use to detach each listener.
    view = Utils.findRequiredView(source, R.id.tv_home_fresh2, "method 'refresh'");
    view2131690232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_headline, "method 'toHeadline'");
    view2131690203 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toHeadline();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'toSearch'");
    view2131689712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_phone, "method 'toPhone'");
    view2131690210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_sms, "method 'toSms'");
    view2131690209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSms();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_home_store, "method 'toStore'");
    view2131690206 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toStore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xptj_home_more, "method 'toxptjmore'");
    view2131690219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toxptjmore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rxbk_home_more, "method 'torxbkmore'");
    view2131690223 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.torxbkmore();
      }
    });
    // The tv_xnxh_home_more id calls the handler named toxnxhmore.
    view = Utils.findRequiredView(source, R.id.tv_xnxh_home_more, "method 'toxnxhmore'");
    view2131690227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toxnxhmore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local and failing on null turns a second unbind into an immediate
    // IllegalStateException, instead of a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mz_home_top = null;
    target.iv_home_shop_aver = null;
    target.tv_home_shop_name = null;
    target.tv_map = null;
    target.cnxh_home_online = null;
    target.xptj_home_online = null;
    target.xsqg_home_online = null;
    target.rxbk_home_online = null;
    target.rl_home = null;
    target.sv_home = null;
    target.scrollView_home = null;
    target.iv_home_sign = null;
    target.iv_home_sign1 = null;
    target.riv_home_shop_cover = null;
    target.riv_xsqg_shop_cover = null;
    target.ll_xsqg_home_share = null;
    target.rb_tab_1 = null;
    target.rb_tab_2 = null;
    target.rb_tab_3 = null;
    target.rb_tab_4 = null;
    target.tv_car_count = null;
    target.ll_xptj_home_share = null;
    target.ll_rxbk_home_share = null;
    target.ll_cnxh_home_share = null;

    // Each listener is removed through the binder's own reference and that reference is then
    // dropped. A view that outlives the fragment then holds no listener pointing back at the
    // target.
    view2131690205.setOnClickListener(null);
    view2131690205 = null;
    view2131690229.setOnClickListener(null);
    view2131690229 = null;
    view2131690230.setOnClickListener(null);
    view2131690230 = null;
    view2131690211.setOnClickListener(null);
    view2131690211 = null;
    view2131690124.setOnClickListener(null);
    view2131690124 = null;
    view2131690125.setOnClickListener(null);
    view2131690125 = null;
    view2131690126.setOnClickListener(null);
    view2131690126 = null;
    view2131690232.setOnClickListener(null);
    view2131690232 = null;
    view2131690203.setOnClickListener(null);
    view2131690203 = null;
    view2131689712.setOnClickListener(null);
    view2131689712 = null;
    view2131690210.setOnClickListener(null);
    view2131690210 = null;
    view2131690209.setOnClickListener(null);
    view2131690209 = null;
    view2131690206.setOnClickListener(null);
    view2131690206 = null;
    view2131690219.setOnClickListener(null);
    view2131690219 = null;
    view2131690223.setOnClickListener(null);
    view2131690223 = null;
    view2131690227.setOnClickListener(null);
    view2131690227 = null;

    // Nulling target last arms the check at the top of unbind for any later call.
    this.target = null;
  }
}
