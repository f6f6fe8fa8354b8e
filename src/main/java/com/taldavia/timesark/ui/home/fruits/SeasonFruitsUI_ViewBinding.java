/*
 * Binds SeasonFruitsUI's two view fields to views found by id under the source view, and clears
 * them on unbind. The constructor fails through findRequiredViewAsType if either view is missing
 * or of the wrong type.
 */
package com.taldavia.timesark.ui.home.fruits;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.banner.MZBannerView;

public class SeasonFruitsUI_ViewBinding<T extends SeasonFruitsUI> implements Unbinder {
  protected T target;

  @UiThread
  public SeasonFruitsUI_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_season_fruits = Utils.findRequiredViewAsType(source, R.id.rv_season_fruits, "field 'rv_season_fruits'", RecyclerView.class);
    target.mz_fruits_top = Utils.findRequiredViewAsType(source, R.id.mz_fruits_top, "field 'mz_fruits_top'", MZBannerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works once: it nulls target at the end, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_season_fruits = null;
    target.mz_fruits_top = null;

    this.target = null;
  }
}
