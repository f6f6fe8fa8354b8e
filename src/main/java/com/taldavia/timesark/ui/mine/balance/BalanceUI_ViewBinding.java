/*
 * Connects BalanceUI's annotated fields to views found in a layout and routes the recharge
 * button's clicks to toRecharge. The constructor does all the binding; unbind clears the field
 * references and the click listener, and a second unbind throws because the target has already
 * been cleared.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class BalanceUI_ViewBinding<T extends BalanceUI> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the listener from the same view it was set on.
   */
  private View view2131690114;

  @UiThread
  public BalanceUI_ViewBinding(final T target, View source) {
    this.target = target;

    // The required lookups fail with an exception when the id is missing from the layout, naming
    // the field in the message.
    target.rv_balancelist = Utils.findRequiredViewAsType(source, R.id.rv_balancelist, "field 'rv_balancelist'", XRecyclerView.class);
    target.tv_totalpoints = Utils.findRequiredViewAsType(source, R.id.tv_totalpoints, "field 'tv_totalpoints'", TextView.class);
    view2131690114 = Utils.findRequiredView(source, R.id.tv_Recharge, "method 'toRecharge'");
    // The debouncing listener ignores a further click that arrives in the same burst, so one tap
    // opens one recharge screen.
    view2131690114.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRecharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_balancelist = null;
    target.tv_totalpoints = null;

    view2131690114.setOnClickListener(null);
    view2131690114 = null;

    // Dropping the target releases the screen for garbage collection and arms the check above.
    this.target = null;
  }
}
