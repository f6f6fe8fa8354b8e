/*
 * Binds the two views of a WinningAdapter row holder, the winner text and the winner image, and
 * clears them in unbind. A second unbind on the same binding throws instead of clearing again.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class WinningAdapter$ViewHolder_ViewBinding<T extends WinningAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public WinningAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view has the wrong type.
    target.tv_winner = Utils.findRequiredViewAsType(source, R.id.tv_winner, "field 'tv_winner'", TextView.class);
    target.iv_winner = Utils.findRequiredViewAsType(source, R.id.iv_winner, "field 'iv_winner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_winner = null;
    target.iv_winner = null;

    this.target = null;
  }
}
