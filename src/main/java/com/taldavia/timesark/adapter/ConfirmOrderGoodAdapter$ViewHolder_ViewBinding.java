/*
 * Binds the cover image and the three text views of one goods line to the fields of a
 * ConfirmOrderGoodAdapter.ViewHolder. It can clear them again through unbind(), which may be
 * called only once.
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

public class ConfirmOrderGoodAdapter$ViewHolder_ViewBinding<T extends ConfirmOrderGoodAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    /**
     * Every lookup is limited to source and checked against the expected view class. If the row
     * layout lacks any of the four ids, or one of them has another type, construction throws
     * IllegalStateException and names the field.
     */
    @UiThread public ConfirmOrderGoodAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_confirm_order_order_cover = Utils.findRequiredViewAsType(source, R.id.iv_confirm_order_order_cover, "field 'iv_confirm_order_order_cover'", ImageView.class);
        target.tv_confrim_order_order_name = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_name, "field 'tv_confrim_order_order_name'", TextView.class);
        target.tv_confrim_order_order_num = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_num, "field 'tv_confrim_order_order_num'", TextView.class);
        target.tv_confrim_order_order_price = Utils.findRequiredViewAsType(source, R.id.tv_confrim_order_order_price, "field 'tv_confrim_order_order_price'", TextView.class);
    }

    /**
     * Clears the four view fields and then target. A repeated call therefore hits the null check
     * and throws instead of clearing twice.
     */
    @Override @CallSuper public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_confirm_order_order_cover = null;
        target.tv_confrim_order_order_name = null;
        target.tv_confrim_order_order_num = null;
        target.tv_confrim_order_order_price = null;

        this.target = null;
    }
}
