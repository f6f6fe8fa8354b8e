/*
 * Binds the two views InformaticaUI uses from a layout root and clears them again on unbind.
 */
package com.taldavia.timesark.ui.home.information;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class InformaticaUI_ViewBinding<T extends InformaticaUI> implements Unbinder {
  protected T target;

  @UiThread
  public InformaticaUI_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. A layout without both
    // views therefore fails here, not at first use.
    target.rv_head_line = Utils.findRequiredViewAsType(source, R.id.rv_head_line, "field 'rv_head_line'", XRecyclerView.class);
    target.lin_empty = Utils.findRequiredViewAsType(source, R.id.lin_empty, "field 'lin_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_head_line = null;
    target.lin_empty = null;

    this.target = null;
  }
}
