/*
 * Binds the two views of a PoopSellAdapter row holder. The constructor looks up the nested
 * RecyclerView and the cover ImageView in the source view by id and stores them in the holder's
 * fields. unbind clears them, and it may run only once per binding.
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

public class PoopSellAdapter$ViewHolder_ViewBinding<T extends PoopSellAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PoopSellAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in its message, when the id is absent from
    // the source view or the view there is not of the requested class.
    target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
    target.iv_poop_sell_cover = Utils.findRequiredViewAsType(source, R.id.iv_poop_sell_cover, "field 'iv_poop_sell_cover'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null, any further unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_online_share = null;
    target.iv_poop_sell_cover = null;

    this.target = null;
  }
}
