/*
 * Binds the order code screen's group code, shop name and code texts and its code image into
 * OrderCodeUI, and sends clicks on the back button and the order details link to the target's
 * onclick, which must tell them apart by the view it receives. unbind reverses this once; a second
 * call throws.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class OrderCodeUI_ViewBinding<T extends OrderCodeUI> implements Unbinder {
  protected T target;

  /**
   * The two clickable views have no field on the target, so these references are the only way
   * unbind can detach their listeners.
   */
  private View view_iv_back;

  private View view_tv_orderdetails;

  @UiThread
  public OrderCodeUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_groupcode = Utils.findRequiredViewAsType(source, R.id.tv_groupcode, "field 'tv_groupcode'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.img_code = Utils.findRequiredViewAsType(source, R.id.img_code, "field 'img_code'", ImageView.class);
    // The description names only the method, so a missing id is reported against the onclick
    // binding in the exception.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orderdetails, "method 'onclick'");
    view_tv_orderdetails = view;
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

    target.tv_groupcode = null;
    target.tv_shopname = null;
    target.tv_code = null;
    target.img_code = null;

    // Removing the listener lets the view drop the target that the anonymous listener captured.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_orderdetails.setOnClickListener(null);
    view_tv_orderdetails = null;

    this.target = null;
  }
}
