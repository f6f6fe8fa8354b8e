/*
 * Binds the six views of a cart row into the fields of a ShopCarOutAdapter.ViewHolder and releases
 * them again. The constructor looks up each id under the root and casts it to the field's type.
 * unbind nulls those fields and the holder reference, so a second unbind call fails.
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
import com.taldavia.timesark.views.SwipeLayout;

public class ShopCarOutAdapter$ViewHolder_ViewBinding<T extends ShopCarOutAdapter.ViewHolder> implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  protected T target;

  @UiThread
  public ShopCarOutAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted name is used only in the error raised when a required view is missing or has the
    // wrong type.
    target.iv_shopcar_out_cover = Utils.findRequiredViewAsType(source, R.id.iv_shopcar_out_cover, "field 'iv_shopcar_out_cover'", ImageView.class);
    target.tv_shopcar_out_name = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_name, "field 'tv_shopcar_out_name'", TextView.class);
    target.tv_shopcar_out_price = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_price, "field 'tv_shopcar_out_price'", TextView.class);
    target.tv_shopcar_out_num = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_num, "field 'tv_shopcar_out_num'", TextView.class);
    target.tv_shopcar_out_delete = Utils.findRequiredViewAsType(source, R.id.tv_shopcar_out_delete, "field 'tv_shopcar_out_delete'", TextView.class);
    target.sl_good = Utils.findRequiredViewAsType(source, R.id.sl_good, "field 'sl_good'", SwipeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeated call rather than clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_shopcar_out_cover = null;
    target.tv_shopcar_out_name = null;
    target.tv_shopcar_out_price = null;
    target.tv_shopcar_out_num = null;
    target.tv_shopcar_out_delete = null;
    target.sl_good = null;

    this.target = null;
  }
}
