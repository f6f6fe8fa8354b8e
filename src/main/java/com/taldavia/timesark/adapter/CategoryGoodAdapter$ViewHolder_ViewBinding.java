/*
 * Fills the six view fields of a CategoryGoodAdapter holder (icon, name, price, struck-through
 * price, add button and stock label) from an inflated good row, and nulls them again on unbind.
 * Each lookup is required, so a layout missing any of these ids fails with an exception that names
 * the field.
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

public class CategoryGoodAdapter$ViewHolder_ViewBinding<T extends CategoryGoodAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iv_category_icon = Utils.findRequiredViewAsType(source, R.id.iv_category_icon, "field 'iv_category_icon'", ImageView.class);
    target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
    target.tv_category_price = Utils.findRequiredViewAsType(source, R.id.tv_category_price, "field 'tv_category_price'", TextView.class);
    target.tv_limit_buy_discount = Utils.findRequiredViewAsType(source, R.id.tv_limit_buy_discount, "field 'tv_limit_buy_discount'", TextView.class);
    // The add button is bound as an ImageView, so if the element with this id has another type,
    // the typed lookup fails.
    target.iv_limit_buy_add = Utils.findRequiredViewAsType(source, R.id.iv_limit_buy_add, "field 'iv_limit_buy_add'", ImageView.class);
    target.tv_kccount = Utils.findRequiredViewAsType(source, R.id.tv_kccount, "field 'tv_kccount'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_category_icon = null;
    target.tv_category_name = null;
    target.tv_category_price = null;
    target.tv_limit_buy_discount = null;
    target.iv_limit_buy_add = null;
    target.tv_kccount = null;

    this.target = null;
  }
}
