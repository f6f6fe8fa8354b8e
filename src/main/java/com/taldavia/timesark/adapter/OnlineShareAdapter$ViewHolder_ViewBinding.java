/*
 * Looks up the nested grid and the banner image of an online-share row by id and stores them in
 * the holder; unbind nulls both fields and the target.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class OnlineShareAdapter$ViewHolder_ViewBinding<T extends OnlineShareAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OnlineShareAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.riv_online_share_banner = Utils.findRequiredViewAsType(source, R.id.riv_online_share_banner, "field 'riv_online_share_banner'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already cleared and throws rather than nulling fields of a
    // released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.riv_online_share_banner = null;

    this.target = null;
  }
}
