/*
 * Attaches the two text views of a ChoiceStoreAdapter row to its ViewHolder fields, and clears
 * them on unbind. A missing or mistyped id fails at construction with an exception that names the
 * field. unbind nulls both fields and then the target, so calling it twice throws
 * IllegalStateException.
 */
package com.taldavia.timesark.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class ChoiceStoreAdapter$ViewHolder_ViewBinding<T extends ChoiceStoreAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ChoiceStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_choice_store_juli = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_juli, "field 'tv_choice_store_juli'", TextView.class);
        target.tv_choice_store_name = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_name, "field 'tv_choice_store_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.tv_choice_store_juli = null;
        target.tv_choice_store_name = null;

        this.target = null;
    }
}
