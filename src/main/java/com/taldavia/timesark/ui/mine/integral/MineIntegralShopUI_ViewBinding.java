/*
 * Binds a MineIntegralShopUI to its points-shop layout. It stores rv_integralshop and
 * tv_totalpoints in the target and attaches debounced listeners to tv_integralmx, lin_record and
 * lin_rule, which all call target.onclick with the tapped view. The three view_ fields keep those
 * views so that unbind can detach their listeners after it clears the two target fields.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MineIntegralShopUI_ViewBinding<T extends MineIntegralShopUI> implements Unbinder {
  protected T target;

  /**
   * None of the three tappable views is a target field, so these fields are this class's only
   * handles on them.
   */
  private View view_tv_integralmx;

  private View view_lin_record;

  private View view_lin_rule;

  @UiThread
  public MineIntegralShopUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_integralshop = Utils.findRequiredViewAsType(source, R.id.rv_integralshop, "field 'rv_integralshop'", XRecyclerView.class);
    target.tv_totalpoints = Utils.findRequiredViewAsType(source, R.id.tv_totalpoints, "field 'tv_totalpoints'", TextView.class);
    // The single local view is reassigned for each lookup, and listeners read the clicked view
    // from p0 rather than from this variable.
    view = Utils.findRequiredView(source, R.id.tv_integralmx, "method 'onclick'");
    view_tv_integralmx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners forward to the same onclick, so p0 is its only hint; for example, a
        // tap on the rule row arrives with p0.getId() equal to R.id.lin_rule.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_record, "method 'onclick'");
    view_lin_record = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_rule, "method 'onclick'");
    view_lin_rule = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_integralshop = null;
    target.tv_totalpoints = null;

    // Each detach drops a listener that captured target.
    view_tv_integralmx.setOnClickListener(null);
    view_tv_integralmx = null;
    view_lin_record.setOnClickListener(null);
    view_lin_record = null;
    view_lin_rule.setOnClickListener(null);
    view_lin_rule = null;

    // This is done last, so the null check at the top makes any later unbind throw.
    this.target = null;
  }
}
