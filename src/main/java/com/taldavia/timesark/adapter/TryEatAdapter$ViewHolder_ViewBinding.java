/*
 * Connects the seven view fields of a TryEatAdapter row holder to the inflated row and later
 * releases them. The constructor resolves each field by id and type, and unbind nulls them all and
 * then drops the target. A second unbind throws, so each binding is released exactly once.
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

public class TryEatAdapter$ViewHolder_ViewBinding<T extends TryEatAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TryEatAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view is not of the requested
    // class, and the message names the field.
    target.eat_img = Utils.findRequiredViewAsType(source, R.id.eat_img, "field 'eat_img'", ImageView.class);
    target.eat_shopname = Utils.findRequiredViewAsType(source, R.id.eat_shopname, "field 'eat_shopname'", TextView.class);
    target.eat_name = Utils.findRequiredViewAsType(source, R.id.eat_name, "field 'eat_name'", TextView.class);
    target.eat_endtime = Utils.findRequiredViewAsType(source, R.id.eat_endtime, "field 'eat_endtime'", TextView.class);
    target.tv_shopname = Utils.findRequiredViewAsType(source, R.id.tv_shopname, "field 'tv_shopname'", TextView.class);
    target.eat_status = Utils.findRequiredViewAsType(source, R.id.eat_status, "field 'eat_status'", TextView.class);
    target.eat_pj = Utils.findRequiredViewAsType(source, R.id.eat_pj, "field 'eat_pj'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so this call is rejected instead of repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.eat_img = null;
    target.eat_shopname = null;
    target.eat_name = null;
    target.eat_endtime = null;
    target.tv_shopname = null;
    target.eat_status = null;
    target.eat_pj = null;

    this.target = null;
  }
}
