/*
 * Binds the three view fields of a MainRecommendAdapter row holder (image, name and price) by id
 * from a root view, and clears them on unbind. unbind nulls the fields and then the target, so
 * calling it twice throws.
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

public class MainRecommendAdapter$ViewHolder_ViewBinding<T extends MainRecommendAdapter.ViewHolder> implements Unbinder {
  /**
   * The holder being bound; null once unbind has run.
   */
  protected T target;

  @UiThread
  public MainRecommendAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_recommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'iv_recommend'", ImageView.class);
    target.tv_recommendname = Utils.findRequiredViewAsType(source, R.id.tv_recommendname, "field 'tv_recommendname'", TextView.class);
    target.tv_recommendprice = Utils.findRequiredViewAsType(source, R.id.tv_recommendprice, "field 'tv_recommendprice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_recommend = null;
    target.tv_recommendname = null;
    target.tv_recommendprice = null;

    // Cleared last, so the guard above rejects a second unbind.
    this.target = null;
  }
}
