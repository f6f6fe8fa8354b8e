/*
 * Binds MessageUI's rv_message field to the XRecyclerView with id rv_message; unbind() releases
 * that view from the screen object and drops the target reference.
 */
package com.taldavia.timesark.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;

public class MessageUI_ViewBinding<T extends MessageUI> implements Unbinder {
  protected T target;

  @UiThread
  public MessageUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", XRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the field stops the screen object from holding the view after unbinding.
    target.rv_message = null;

    this.target = null;
  }
}
