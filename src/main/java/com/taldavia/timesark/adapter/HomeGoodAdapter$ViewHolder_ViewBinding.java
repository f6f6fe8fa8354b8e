/*
 * Connects a HomeGoodAdapter.ViewHolder to its row view. The constructor finds the five views by
 * id and stores them in the holder's fields. unbind clears those fields and the kept target.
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

public class HomeGoodAdapter$ViewHolder_ViewBinding<T extends HomeGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public HomeGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when source has no view with this id or the view is not an ImageView; the error names
    // the quoted field.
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
    // The last step of unbind nulls target, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_home_good_cover = null;
    target.tv_home_good_name = null;
    target.tv_home_good_price = null;
    target.iv_home_good_add = null;
    target.ll_home_good = null;

    this.target = null;
  }
}
