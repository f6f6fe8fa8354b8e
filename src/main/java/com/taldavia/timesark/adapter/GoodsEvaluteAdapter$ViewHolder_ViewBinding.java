/*
 * Fills the view fields of a GoodsEvaluteAdapter.ViewHolder from its row view, and later clears
 * them. The constructor looks up each id in source and assigns the view to the matching holder
 * field. unbind sets those fields and the stored target back to null, so the holder no longer
 * points at the views.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.RatingBar;

public class GoodsEvaluteAdapter$ViewHolder_ViewBinding<T extends GoodsEvaluteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GoodsEvaluteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with this id or the view is of another class; the
    // quoted field name is what that error reports.
    target.ev_img = Utils.findRequiredViewAsType(source, R.id.ev_img, "field 'ev_img'", ImageView.class);
    target.ec_ratingbar = Utils.findRequiredViewAsType(source, R.id.ec_ratingbar, "field 'ec_ratingbar'", RatingBar.class);
    target.ev_content = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'ev_content'", TextView.class);
    target.ev_code = Utils.findRequiredViewAsType(source, R.id.ev_code, "field 'ev_code'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of this method, so a second unbind call stops here instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ev_img = null;
    target.ec_ratingbar = null;
    target.ev_content = null;
    target.ev_code = null;
    target.rv_time = null;
    target.rv_img = null;

    this.target = null;
  }
}
