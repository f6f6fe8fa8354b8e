/*
 * Binds MessageDetialUI's rv_message_detial field to the plain RecyclerView with id
 * rv_message_detial under the source view; unbind() clears it and drops the target.
 */
package com.taldavia.timesark.ui.home.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class MessageDetialUI_ViewBinding<T extends MessageDetialUI> implements Unbinder {
  protected T target;

  @UiThread
  public MessageDetialUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_message_detial = Utils.findRequiredViewAsType(source, R.id.rv_message_detial, "field 'rv_message_detial'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, since target is set to null as the last step of a successful
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_message_detial = null;

    this.target = null;
  }
}
