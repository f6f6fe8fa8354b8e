/*
 * Binds the seven view fields of a MessageAdapter row holder by id from a root view: swipe
 * container, clickable content area, read marker, title, time, body and delete button. It clears
 * them again on unbind. The constructor must run first; unbind nulls each field and then the
 * target, so a second call throws.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.SwipeLayout;

public class MessageAdapter$ViewHolder_ViewBinding<T extends MessageAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder whose fields are set; null once unbind has run.
   */
  protected T target;

  @UiThread
  public MessageAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The swipe container is typed as SwipeLayout because the holder registers itself on it as the
    // swipe listener in prepareData.
    target.sl_message_item = Utils.findRequiredViewAsType(source, R.id.sl_message_item, "field 'sl_message_item'", SwipeLayout.class);
    target.ll_message_item = Utils.findRequiredViewAsType(source, R.id.ll_message_item, "field 'll_message_item'", LinearLayout.class);
    target.iv_message_read = Utils.findRequiredViewAsType(source, R.id.iv_message_read, "field 'iv_message_read'", ImageView.class);
    target.tv_message_type = Utils.findRequiredViewAsType(source, R.id.tv_message_type, "field 'tv_message_type'", TextView.class);
    target.tv_message_time = Utils.findRequiredViewAsType(source, R.id.tv_message_time, "field 'tv_message_time'", TextView.class);
    target.tv_message_content = Utils.findRequiredViewAsType(source, R.id.tv_message_content, "field 'tv_message_content'", TextView.class);
    target.tv_message_delete = Utils.findRequiredViewAsType(source, R.id.tv_message_delete, "field 'tv_message_delete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sl_message_item = null;
    target.ll_message_item = null;
    target.iv_message_read = null;
    target.tv_message_type = null;
    target.tv_message_time = null;
    target.tv_message_content = null;
    target.tv_message_delete = null;

    // Cleared after the fields so that the null check at the top catches repeated unbinds.
    this.target = null;
  }
}
