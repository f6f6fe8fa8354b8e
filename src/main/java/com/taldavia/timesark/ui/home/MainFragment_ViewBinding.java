/*
 * Connects a MainFragment to the views of its inflated layout. The constructor looks up each
 * required view in source, stores most of them in the fragment's fields, and attaches debouncing
 * click listeners that forward taps to the fragment's handler methods. Every view that gets a
 * listener is also kept in one of this object's own fields, so that unbind can later detach the
 * listener. The constructor must run before the fragment reads its view fields, and unbind must
 * run at most once; after it, the fragment's fields are null again.
 */
package com.taldavia.timesark.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MarqueeTextView;
import com.taldavia.timesark.views.MyRecyclerView;
import com.taldavia.timesark.views.banner.MZBannerView;

public class MainFragment_ViewBinding<T extends MainFragment> implements Unbinder {
  /**
   * The fragment being bound. The constructor sets it and unbind resets it to null, and unbind
   * uses that null to detect a second call.
   */
  protected T target;

  /**
   * Each of these View fields holds one view that was given a click listener. They are read
   * nowhere but unbind, which needs them to remove the listeners.
   */
  private View view2131297289;

  private View view2131297301;

  private View view2131297294;

  private View view2131297297;

  private View view2131296594;

  private View view2131296586;

  private View view2131297284;

  private View view2131296609;

  private View view2131296892;

  private View view2131296890;

  private View view2131296891;

  private View view2131296889;

  private View view2131690274;

  @UiThread
  public MainFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs a listener, so the same object can be
    // stored here and also wired to its handler.
    View view;
    // Looks up and casts in one step, so a view of the wrong class makes the call fail instead of
    // leaving a bad reference in the field.
    target.mz_home_top = Utils.findRequiredViewAsType(source, R.id.mz_home_top, "field 'mz_home_top'", MZBannerView.class);
    target.refreshlayout = Utils.findRequiredViewAsType(source, R.id.refreshlayout, "field 'refreshlayout'", SmartRefreshLayout.class);
    target.mtv_home_notice = Utils.findRequiredViewAsType(source, R.id.mtv_home_notice, "field 'mtv_home_notice'", MarqueeTextView.class);
    target.iv_home_title_unread = Utils.findRequiredViewAsType(source, R.id.iv_home_title_unread, "field 'iv_home_title_unread'", TextView.class);
    // tv_location is both a field and a click target. It is fetched once as a plain View and cast
    // into the field, and that same object gets the listener below.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tv_location' and method 'toChoiceStore'");
    target.tv_location = Utils.castView(view, R.id.tv_location, "field 'tv_location'", TextView.class);
    view2131297289 = view;
    // The debouncing listener drops further clicks until the main thread runs its posted re-enable
    // step, so a fast double tap calls toChoiceStore once. The anonymous class captures the final
    // target.
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toChoiceStore();
      }
    });
    target.main_rv_news = Utils.findRequiredViewAsType(source, R.id.main_rv_news, "field 'main_rv_news'", MyRecyclerView.class);
    target.main_rv_recommend = Utils.findRequiredViewAsType(source, R.id.main_rv_recommend, "field 'main_rv_recommend'", MyRecyclerView.class);
    target.rl_home = Utils.findRequiredViewAsType(source, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    target.sv_home = Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'sv_home'", RelativeLayout.class);
    target.tv_main_title = Utils.findRequiredViewAsType(source, R.id.tv_main_title, "field 'tv_main_title'", TextView.class);
    target.tv_main_tabloid = Utils.findRequiredViewAsType(source, R.id.tv_main_tabloid, "field 'tv_main_tabloid'", TextView.class);
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    // From here on, views are bound only for their click handlers: they are kept in this object's
    // fields and never stored in the fragment.
    view = Utils.findRequiredView(source, R.id.tv_home_fresh2, "method 'refresh'");
    view2131297301 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.refresh();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_headline, "method 'toHeadline'");
    view2131297294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toHeadline();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
    view2131297297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_message, "method 'toMessage'");
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_more, "method 'toselectmore'");
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toselectmore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_information_more, "method 'toinformationmore'");
    view2131297284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toinformationmore();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_onlinemall, "method 'toonlinemall'");
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toonlinemall();
      }
    });
    // iv_main_shop and the four main_* views below all call toshop and pass the clicked view as
    // p0, so the one handler can tell which view was tapped.
    view = Utils.findRequiredView(source, R.id.iv_main_shop, "method 'toshop'");
    view2131296892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toshop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_cy, "method 'toshop'");
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toshop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_wj, "method 'toshop'");
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toshop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_xy, "method 'toshop'");
    view2131296889 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toshop(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_xz, "method 'toshop'");
    view2131690274 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {

      @Override
      public void doClick(View p0) {
        target.toshop(p0);
      }
    });
  }

  /**
   * Undoes the constructor in three steps: it clears the fragment's view fields, then detaches and
   * forgets each listener view, then drops the target. Subclasses that override it must call
   * super, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds the target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mz_home_top = null;
    target.refreshlayout = null;
    target.mtv_home_notice = null;
    target.iv_home_title_unread = null;
    target.tv_location = null;
    target.main_rv_news = null;
    target.main_rv_recommend = null;
    target.rl_home = null;
    target.sv_home = null;
    target.tv_main_title = null;
    target.tv_main_tabloid = null;
    target.iv_select = null;

    // The anonymous listeners hold the fragment, so a view that outlived the fragment would keep
    // the fragment reachable unless its listener is cleared.
    view2131297289.setOnClickListener(null);
    view2131297289 = null;
    view2131297301.setOnClickListener(null);
    view2131297301 = null;
    view2131297294.setOnClickListener(null);
    view2131297294 = null;
    view2131297297.setOnClickListener(null);
    view2131297297 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131297284.setOnClickListener(null);
    view2131297284 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131296892.setOnClickListener(null);
    view2131296892 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296889.setOnClickListener(null);
    view2131296889 = null;
    view2131690274.setOnClickListener(null);
    view2131690274 = null;

    this.target = null;
  }
}
