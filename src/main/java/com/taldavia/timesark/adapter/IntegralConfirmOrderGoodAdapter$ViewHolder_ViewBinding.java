/*
 * Connects the five views of a confirm-order goods row to the fields of
 * IntegralConfirmOrderGoodAdapter.ViewHolder, and clears them again. The constructor finds each id
 * under the source view and stores it on the target. unbind nulls those fields and then its own
 * target reference.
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

public class IntegralConfirmOrderGoodAdapter$ViewHolder_ViewBinding<T extends IntegralConfirmOrderGoodAdapter.ViewHolder> implements Unbinder {
    /**
     * This is the holder whose fields are filled. The constructor sets it and unbind nulls it, and
     * that null is what marks the bindings as released.
     */
    protected T target;

    @UiThread
    public IntegralConfirmOrderGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException if the id is not under source or the view is
        // not of the requested class, so a layout mismatch fails here, when the binding is built.
        target.iv_confirm_order_order_cover = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_order_cover, "field 'iv_confirm_order_order_cover'", ImageView.class);
        target.tv_confrim_order_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_name, "field 'tv_confrim_order_order_name'", TextView.class);
        target.tv_confrim_order_order_num = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_num, "field 'tv_confrim_order_order_num'", TextView.class);
        target.tv_confrim_order_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_price, "field 'tv_confrim_order_order_price'", TextView.class);
        target.tv_marketprice = Utils.findRequiredViewAsType(source, R.id.tv_marketprice, "field 'tv_marketprice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_confirm_order_order_cover = null;
        target.tv_confrim_order_order_name = null;
        target.tv_confrim_order_order_num = null;
        target.tv_confrim_order_order_price = null;
        target.tv_marketprice = null;

        this.target = null;
    }
}
