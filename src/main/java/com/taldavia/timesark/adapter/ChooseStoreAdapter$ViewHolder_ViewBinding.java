/*
 * Attaches the image view and two text views of a ChooseStoreAdapter row to its ViewHolder fields,
 * and detaches them on unbind. Each lookup throws, naming the field in its message, if the id is
 * absent or the view type differs. unbind nulls the three fields and then the target, so a
 * repeated call throws IllegalStateException instead of touching a cleared holder.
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

public class ChooseStoreAdapter$ViewHolder_ViewBinding<T extends ChooseStoreAdapter.ViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public ChooseStoreAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.main_headimg = Utils.findRequiredViewAsType(source, R.id.main_headimg, "field 'main_headimg'", ImageView.class);
        target.tv_choice_store_name = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_name, "field 'tv_choice_store_name'", TextView.class);
        target.tv_choice_store_juli = Utils.findRequiredViewAsType(source, R.id.tv_choice_store_juli, "field 'tv_choice_store_juli'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.main_headimg = null;
        target.tv_choice_store_name = null;
        target.tv_choice_store_juli = null;

        this.target = null;
    }
}
