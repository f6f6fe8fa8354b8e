/*
 * Binds OrderUI's five tab labels, its tab indicator view and its ViewPager from a layout into the
 * target's fields, and sends a click on any tab to the target's single onClick. The constructor
 * does every lookup at once and fails on the first id the layout lacks. unbind clears the target's
 * fields, detaches the tab listeners and then drops the target, after which a second unbind
 * throws.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class OrderUI_ViewBinding<T extends OrderUI> implements Unbinder {
  /**
   * Set by the constructor; unbind copies it to a local, checks it and nulls it last, so a null
   * here means the bindings are gone.
   */
  protected T target;

  /**
   * Each tab view is kept here as well as in target.tabN, so unbind can still reach it to remove
   * its listener after the target's fields are nulled.
   */
  private View view_tab0;

  private View view_tab1;

  private View view_tab2;

  private View view_tab3;

  private View view_tab4;

  @UiThread
  public OrderUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description when the id is missing,
    // and castView throws when the view is not a TextView, so a layout change shows up here rather
    // than as a later null.
    view = Utils.findRequiredView(source, R.id.tab0, "field 'tab0' and method 'onClick'");
    target.tab0 = Utils.castView(view, R.id.tab0, "field 'tab0'", TextView.class);
    view_tab0 = view;
    // All five tabs call the same onClick with the clicked view, so onClick must tell the tabs
    // apart by that view; the debouncing listener drops repeated clicks that come in together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onClick'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", TextView.class);
    view_tab1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onClick'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", TextView.class);
    view_tab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onClick'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", TextView.class);
    view_tab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "field 'tab4' and method 'onClick'");
    target.tab4 = Utils.castView(view, R.id.tab4, "field 'tab4'", TextView.class);
    view_tab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views are only bound, with no click handling, so unbind just nulls them.
    target.indicater = Utils.findRequiredViewAsType(source, R.id.indicater, "field 'indicater'", View.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tab0 = null;
    target.tab1 = null;
    target.tab2 = null;
    target.tab3 = null;
    target.tab4 = null;
    target.indicater = null;
    target.viewPager = null;

    view_tab0.setOnClickListener(null);
    view_tab0 = null;
    view_tab1.setOnClickListener(null);
    view_tab1 = null;
    view_tab2.setOnClickListener(null);
    view_tab2 = null;
    view_tab3.setOnClickListener(null);
    view_tab3 = null;
    view_tab4.setOnClickListener(null);
    view_tab4 = null;

    this.target = null;
  }
}
