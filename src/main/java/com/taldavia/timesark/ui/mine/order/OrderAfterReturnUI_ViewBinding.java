/*
 * Connects OrderAfterReturnUI to its layout. The constructor looks up each bound view by id and
 * stores it in the activity's fields. It also attaches debouncing click listeners to the confirm,
 * status and reason views, and all three call the activity's onclick, which tells them apart by
 * view id. unbind reverses this and may be called only once.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.MyRecyclerView;

public class OrderAfterReturnUI_ViewBinding<T extends OrderAfterReturnUI> implements Unbinder {
  protected T target;

  /**
   * Holds the confirm view so unbind can detach its listener; the next two fields do the same for
   * the status and reason rows.
   */
  private View view2131689694;

  private View view2131690099;

  private View view2131690102;

  @UiThread
  public OrderAfterReturnUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.goods_status = Utils.findRequiredViewAsType(source, R.id.goods_status, "field 'goods_status'", TextView.class);
    target.tv_returnreason = Utils.findRequiredViewAsType(source, R.id.tv_returnreason, "field 'tv_returnreason'", TextView.class);
    target.tv_ruturnprice = Utils.findRequiredViewAsType(source, R.id.tv_ruturnprice, "field 'tv_ruturnprice'", TextView.class);
    // The layout id tv_explain is bound to the EditText field et_explain. A missing view or a view
    // of the wrong type makes the lookup throw.
    target.et_explain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'et_explain'", EditText.class);
    target.grid_imgs = Utils.findRequiredViewAsType(source, R.id.rv_imgs, "field 'grid_imgs'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onclick'");
    view2131689694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status, "method 'onclick'");
    view2131690099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_reason, "method 'onclick'");
    view2131690102 = view;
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
    // target is nulled at the end of unbind, so a second call throws here instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_code = null;
    target.goods_status = null;
    target.tv_returnreason = null;
    target.tv_ruturnprice = null;
    target.et_explain = null;
    target.grid_imgs = null;

    view2131689694.setOnClickListener(null);
    view2131689694 = null;
    view2131690099.setOnClickListener(null);
    view2131690099 = null;
    view2131690102.setOnClickListener(null);
    view2131690102 = null;

    this.target = null;
  }
}
