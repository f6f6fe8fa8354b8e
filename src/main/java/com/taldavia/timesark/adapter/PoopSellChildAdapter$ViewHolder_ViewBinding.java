/*
 * Binds the five views of a PoopSellChildAdapter cell holder: the cover image, the stock, name and
 * price texts, and the add button. The constructor looks each one up by id in the source view and
 * assigns it to the holder. unbind nulls all five and then the target, so a holder can be unbound
 * only once.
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

public class PoopSellChildAdapter$ViewHolder_ViewBinding<T extends PoopSellChildAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public PoopSellChildAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when its id is missing from the source view or the
    // view is not of the given class. All five ids must therefore be present in the inflated cell
    // layout.
    target.iv_item_sell_child_cover = Utils.findRequiredViewAsType(source, R.id.iv_item_sell_child_cover, "field 'iv_item_sell_child_cover'", ImageView.class);
    target.tv_item_sell_child_stock = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_stock, "field 'tv_item_sell_child_stock'", TextView.class);
    target.tv_item_sell_child_name = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_name, "field 'tv_item_sell_child_name'", TextView.class);
    target.tv_item_sell_child_price = Utils.findRequiredViewAsType(source, R.id.tv_item_sell_child_price, "field 'tv_item_sell_child_price'", TextView.class);
    target.iv_poop_sell_child_add = Utils.findRequiredViewAsType(source, R.id.iv_poop_sell_child_add, "field 'iv_poop_sell_child_add'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Throwing here makes a second unbind an error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_item_sell_child_cover = null;
    target.tv_item_sell_child_stock = null;
    target.tv_item_sell_child_name = null;
    target.tv_item_sell_child_price = null;
    target.iv_poop_sell_child_add = null;

    this.target = null;
  }
}
