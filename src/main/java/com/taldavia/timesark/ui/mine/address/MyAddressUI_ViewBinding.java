/*
 * Binds MyAddressUI's rv_address field to the RecyclerView with id address_lv and sends clicks on
 * iv_titlebar_add to target.onclick with the tapped view. unbind() undoes both and drops the
 * target.
 */
package com.taldavia.timesark.ui.mine.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class MyAddressUI_ViewBinding<T extends MyAddressUI> implements Unbinder {
  protected T target;

  private View view_iv_titlebar_add;

  @UiThread
  public MyAddressUI_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The field name and the layout id differ: rv_address is looked up as address_lv.
    target.rv_address = Utils.findRequiredViewAsType(source, R.id.address_lv, "field 'rv_address'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_titlebar_add, "method 'onclick'");
    view_iv_titlebar_add = view;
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

    target.rv_address = null;

    // Removing the listener first stops a late tap from reaching a screen object that is being
    // released.
    view_iv_titlebar_add.setOnClickListener(null);
    view_iv_titlebar_add = null;

    this.target = null;
  }
}
