/*
 * Attaches the views of a FreeEatrAdapter row to its holder. The constructor finds a banner and
 * four text views by id in the source view and assigns them to the holder, and unbind nulls those
 * five fields and drops the target.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.banner.MZBannerView;

public class FreeEatrAdapter$ViewHolder_ViewBinding<T extends FreeEatrAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public FreeEatrAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type, so each id must exist in item_free_eat.
    target.mz_free_eat = Utils.findRequiredViewAsType(source, R.id.mz_free_eat, "field 'mz_free_eat'", MZBannerView.class);
    target.tv_free_eat_counter = Utils.findRequiredViewAsType(source, R.id.tv_free_eat_counter, "field 'tv_free_eat_counter'", TextView.class);
    target.tv_free_eat_eroll = Utils.findRequiredViewAsType(source, R.id.tv_free_eat_eroll, "field 'tv_free_eat_eroll'", TextView.class);
    target.tv_free_et_name = Utils.findRequiredViewAsType(source, R.id.tv_free_et_name, "field 'tv_free_et_name'", TextView.class);
    target.tv_free_et_name_and_time = Utils.findRequiredViewAsType(source, R.id.tv_free_et_name_and_time, "field 'tv_free_et_name_and_time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mz_free_eat = null;
    target.tv_free_eat_counter = null;
    target.tv_free_eat_eroll = null;
    target.tv_free_et_name = null;
    target.tv_free_et_name_and_time = null;

    this.target = null;
  }
}
