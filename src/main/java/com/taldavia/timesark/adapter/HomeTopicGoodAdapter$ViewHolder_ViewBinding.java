/*
 * Binds the five views of a topic goods item into HomeTopicGoodAdapter.ViewHolder fields by
 * looking each one up by id under the item's view. unbind later nulls those fields and the target,
 * and a second call throws because the target is already null.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class HomeTopicGoodAdapter$ViewHolder_ViewBinding<T extends HomeTopicGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeTopicGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails immediately if the layout lacks the id or holds a view of another class,
    // and the error message names the quoted field.
    target.iv_home_good_cover = Utils.findRequiredViewAsType(source, R.id.iv_home_good_cover, "field 'iv_home_good_cover'", ImageView.class);
    target.tv_home_good_name = Utils.findRequiredViewAsType(source, R.id.tv_home_good_name, "field 'tv_home_good_name'", TextView.class);
    target.tv_home_good_price = Utils.findRequiredViewAsType(source, R.id.tv_home_good_price, "field 'tv_home_good_price'", TextView.class);
    target.iv_home_good_add = Utils.findRequiredViewAsType(source, R.id.iv_home_good_add, "field 'iv_home_good_add'", ImageView.class);
    target.ll_home_good = Utils.findRequiredViewAsType(source, R.id.ll_home_good, "field 'll_home_good'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home_good_cover = null;
    target.tv_home_good_name = null;
    target.tv_home_good_price = null;
    target.iv_home_good_add = null;
    target.ll_home_good = null;

    this.target = null;
  }
}
