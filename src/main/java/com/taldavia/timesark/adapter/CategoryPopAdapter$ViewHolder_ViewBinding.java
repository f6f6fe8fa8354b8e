/*
 * Connects a CategoryPopAdapter holder to the row container, selection mark and name text of an
 * inflated popup row, and releases those references on unbind. The constructor does all the
 * lookups at once. Unbind nulls each field and then the target, after which a further unbind
 * throws.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class CategoryPopAdapter$ViewHolder_ViewBinding<T extends CategoryPopAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryPopAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The container is bound as a RelativeLayout so the adapter can recolor its background for
    // each row.
    target.rl_category_pop = Utils.findRequiredViewAsType(source, R.id.rl_category_pop, "field 'rl_category_pop'", RelativeLayout.class);
    target.iv_category_pop_select = Utils.findRequiredViewAsType(source, R.id.iv_category_pop_select, "field 'iv_category_pop_select'", ImageView.class);
    target.tv_category_pop_name = Utils.findRequiredViewAsType(source, R.id.tv_category_pop_name, "field 'tv_category_pop_name'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_category_pop = null;
    target.iv_category_pop_select = null;
    target.tv_category_pop_name = null;

    this.target = null;
  }
}
