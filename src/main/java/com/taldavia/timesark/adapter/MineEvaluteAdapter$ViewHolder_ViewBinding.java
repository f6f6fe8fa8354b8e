/*
 * Copies each view the evaluation row holder needs out of the row's root view into the holder's
 * fields, and clears them again on unbind. The constructor fills all nine fields at once. Unbind
 * nulls them and drops the holder, so a second unbind throws instead of silently doing nothing.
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

public class MineEvaluteAdapter$ViewHolder_ViewBinding<T extends MineEvaluteAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MineEvaluteAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the layout
    // or the view has another type, so the layout must contain all nine ids.
    target.ev_img = Utils.findRequiredViewAsType(source, R.id.ev_img, "field 'ev_img'", ImageView.class);
    target.ec_ratingbar = Utils.findRequiredViewAsType(source, R.id.ec_ratingbar, "field 'ec_ratingbar'", RatingBar.class);
    target.ev_content = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'ev_content'", TextView.class);
    target.ev_code = Utils.findRequiredViewAsType(source, R.id.ev_code, "field 'ev_code'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", TextView.class);
    target.tv_evalute = Utils.findRequiredViewAsType(source, R.id.tv_evalute, "field 'tv_evalute'", TextView.class);
    target.rv_img = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rv_img'", RecyclerView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ev_img = null;
    target.ec_ratingbar = null;
    target.ev_content = null;
    target.ev_code = null;
    target.rv_time = null;
    target.tv_evalute = null;
    target.rv_img = null;
    target.tv_shopname = null;
    target.tv_goodsname = null;

    // Clearing the target is what makes a repeated unbind hit the check above.
    this.target = null;
  }
}
