/*
 * Stores the integerrule_list ListView from the root view in an IntegerRuleUI and nulls it again
 * on unbind.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntegerRuleUI_ViewBinding<T extends IntegerRuleUI> implements Unbinder {
  protected T target;

  @UiThread
  public IntegerRuleUI_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails with IllegalStateException if the id is absent or the view is not a ListView.
    target.integerrule_list = Utils.findRequiredViewAsType(source, R.id.integerrule_list, "field 'integerrule_list'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.integerrule_list = null;

    this.target = null;
  }
}
