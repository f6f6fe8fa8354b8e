/*
 * Binds the time and status text views of a LimitBuyMenuAdapter tab into its ViewHolder, and
 * clears them on unbind. A missing id or a view that is not a TextView fails when the binding is
 * built.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class LimitBuyMenuAdapter$ViewHolder_ViewBinding<T extends LimitBuyMenuAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public LimitBuyMenuAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_limit_menu_time = Utils.findRequiredViewAsType(source, R.id.tv_limit_menu_time, "field 'tv_limit_menu_time'", TextView.class);
        target.tv_limit_menu_status = Utils.findRequiredViewAsType(source, R.id.tv_limit_menu_status, "field 'tv_limit_menu_status'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target is nulled at the end, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_limit_menu_time = null;
        target.tv_limit_menu_status = null;

        this.target = null;
    }
}
