/*
 * Attaches the four views of a CherkListeAdapter row to its ViewHolder fields, and detaches them
 * again. The constructor looks up each view in the source view by id and casts it to the field's
 * type. unbind nulls the same fields and then the held target, so a second unbind call fails.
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

public class CherkListeAdapter$ViewHolder_ViewBinding<T extends CherkListeAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public CherkListeAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field if the id is missing from the
        // layout or the view has another type.
        target.cherkimg = Utils.findRequiredViewAsType(source, R.id.cherkimg, "field 'cherkimg'", ImageView.class);
        target.clerk_name = Utils.findRequiredViewAsType(source, R.id.clerk_name, "field 'clerk_name'", TextView.class);
        target.clerk_time = Utils.findRequiredViewAsType(source, R.id.clerk_time, "field 'clerk_time'", TextView.class);
        target.clerk_content = Utils.findRequiredViewAsType(source, R.id.clerk_content, "field 'clerk_content'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.cherkimg = null;
        target.clerk_name = null;
        target.clerk_time = null;
        target.clerk_content = null;

        this.target = null;
    }
}
