/*
 * Binds the service icon and name views of an IntimateServiceChildAdapter row to its ViewHolder,
 * and clears them on unbind. It throws when the binding is built if either id is missing or has
 * the wrong view type.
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

public class IntimateServiceChildAdapter$ViewHolder_ViewBinding<T extends IntimateServiceChildAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public IntimateServiceChildAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iv_service = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'iv_service'", ImageView.class);
        target.tv_servicename = Utils.findRequiredViewAsType(source, R.id.tv_servicename, "field 'tv_servicename'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Unbinding twice throws, since the first call leaves target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.iv_service = null;
        target.tv_servicename = null;

        this.target = null;
    }
}
