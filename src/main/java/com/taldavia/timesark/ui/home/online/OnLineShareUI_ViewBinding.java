/*
 * Binds OnLineShareUI's goods list and count text view from the inflated layout, and sends clicks
 * on the right-hand container to rightClick along with the clicked view. Construction must happen
 * on the UI thread. unbind nulls the target's fields, detaches the listener and clears the target,
 * so a second call throws.
 */
package com.taldavia.timesark.ui.home.online;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class OnLineShareUI_ViewBinding<T extends OnLineShareUI> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the listener from the same view.
     */
    private View view2131689710;

    @UiThread
    public OnLineShareUI_ViewBinding(final T target, View source) {
        this.target = target;

        target.rv_online_share = Utils.findRequiredViewAsType(source, R.id.rv_online_share, "field 'rv_online_share'", RecyclerView.class);
        target.tv_good_count = Utils.findRequiredViewAsType(source, R.id.tv_good_count, "field 'tv_good_count'", TextView.class);
        // A missing ll_right id makes binding fail at once rather than leave a view with no click
        // handler.
        view2131689710 = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
        view2131689710.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rightClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_online_share = null;
        target.tv_good_count = null;

        view2131689710.setOnClickListener(null);
        view2131689710 = null;

        this.target = null;
    }
}
