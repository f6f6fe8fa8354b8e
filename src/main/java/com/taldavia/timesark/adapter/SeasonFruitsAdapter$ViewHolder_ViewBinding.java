/*
 * Binds a SeasonFruitsAdapter row holder's nested RecyclerView and title TextView. The constructor
 * looks both up by id in the source view and stores them in the holder. unbind nulls them and the
 * target, and throws if it is called again.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class SeasonFruitsAdapter$ViewHolder_ViewBinding<T extends SeasonFruitsAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SeasonFruitsAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class here throws, with the field named in the message.
    target.rv_item_season_fruits = Utils.findRequiredViewAsType(source, R.id.rv_item_season_fruits, "field 'rv_item_season_fruits'", RecyclerView.class);
    target.tv_season_fruits_title = Utils.findRequiredViewAsType(source, R.id.tv_season_fruits_title, "field 'tv_season_fruits_title'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_item_season_fruits = null;
    target.tv_season_fruits_title = null;

    this.target = null;
  }
}
