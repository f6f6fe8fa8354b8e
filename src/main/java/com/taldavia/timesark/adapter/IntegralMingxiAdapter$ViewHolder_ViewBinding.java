/*
 * Binds the time, points and type text views of an IntegralMingxiAdapter row into its ViewHolder,
 * and releases them in unbind. Each lookup throws if the id is absent from the row or is not a
 * TextView.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class IntegralMingxiAdapter$ViewHolder_ViewBinding<T extends IntegralMingxiAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public IntegralMingxiAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_mxtime = Utils.findRequiredViewAsType(source, R.id.tv_mxtime, "field 'tv_mxtime'", TextView.class);
        target.tv_mxpoint = Utils.findRequiredViewAsType(source, R.id.tv_mxpoint, "field 'tv_mxpoint'", TextView.class);
        target.tv_mxtype = Utils.findRequiredViewAsType(source, R.id.tv_mxtype, "field 'tv_mxtype'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // target also serves as the bound flag: it is null after the first unbind, so a repeat
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_mxtime = null;
        target.tv_mxpoint = null;
        target.tv_mxtype = null;

        this.target = null;
    }
}
