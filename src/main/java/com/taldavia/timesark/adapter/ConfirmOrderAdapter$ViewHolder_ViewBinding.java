/*
 * Binds the nine views of one confirm-order row to the fields of a ConfirmOrderAdapter.ViewHolder,
 * and clears them again. The constructor looks up each view by its id inside the row layout and
 * stores it in the holder. unbind() then sets those same fields back to null. It must be called at
 * most once per binding object.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ConfirmOrderAdapter$ViewHolder_ViewBinding<T extends ConfirmOrderAdapter.ViewHolder>
        implements Unbinder {
    /**
     * Holder whose fields are filled; it is set to null by unbind(), and that null is what marks
     * the binding as cleared.
     */
    protected T target;

    /**
     * Each lookup searches only inside source and casts the result to the given class. A missing
     * id or a view of the wrong type makes the lookup throw IllegalStateException, and the quoted
     * field name is used in that error message. So the row layout must contain all nine ids.
     */
    @UiThread public ConfirmOrderAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mrv_confirm_orders_good = Utils.findRequiredViewAsType(source, R.id.mrv_confirm_orders_good, "field 'mrv_confirm_orders_good'", RecyclerView.class);
        target.tv_item_confirm_order_shop = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_shop, "field 'tv_item_confirm_order_shop'", TextView.class);
        target.tv_item_confirm_order_price = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_price, "field 'tv_item_confirm_order_price'", TextView.class);
        target.tv_item_confirm_order_money = Utils.findRequiredViewAsType(source, R.id.tv_item_confirm_order_money, "field 'tv_item_confirm_order_money'", TextView.class);
        target.ll_item_confirm_order_coupons = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_coupons, "field 'll_item_confirm_order_coupons'", LinearLayout.class);
        target.tv_confirm_order_coupon = Utils.findRequiredViewAsType(source, R.id.tv_confirm_order_coupon, "field 'tv_confirm_order_coupon'", TextView.class);
        target.tv_item_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_item_goods_price, "field 'tv_item_goods_price'", TextView.class);
        target.tv_item_mj_price = Utils.findRequiredViewAsType(source, R.id.tv_item_mj_price, "field 'tv_item_mj_price'", TextView.class);
        target.ll_item_confirm_order_couponsss = Utils.findRequiredViewAsType(source, R.id.ll_item_confirm_order_couponsss, "field 'll_item_confirm_order_couponsss'", LinearLayout.class);
    }

    /**
     * Nulls every field the constructor set, so the holder no longer keeps the views alive. Then
     * it drops target, which makes a second call fail at the check below instead of doing nothing.
     */
    @Override @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mrv_confirm_orders_good = null;
        target.tv_item_confirm_order_shop = null;
        target.tv_item_confirm_order_price = null;
        target.tv_item_confirm_order_money = null;
        target.ll_item_confirm_order_coupons = null;
        target.tv_confirm_order_coupon = null;
        target.tv_item_goods_price = null;
        target.tv_item_mj_price = null;
        target.ll_item_confirm_order_couponsss = null;

        this.target = null;
    }
}
