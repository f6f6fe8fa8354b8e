/*
 * Binds MapUI's map view and its shop name and shop address text views from the inflated layout,
 * and sends clicks on the look-line view to the target's lookLine. The constructor must run on the
 * UI thread before the target uses those fields. unbind undoes each step and then clears the
 * target, so a second unbind throws.
 */
package com.taldavia.timesark.ui.home.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.taldavia.timesark.R;

public class MapUI_ViewBinding<T extends MapUI> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can detach the click listener from the same view it was set on.
     */
    private View view2131690284;

    @UiThread
    public MapUI_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup fails at bind time if the id is absent or the view has another
        // type, instead of leaving a null field.
        target.mv_map = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mv_map'", MapView.class);
        target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
        target.tv_shop_address = Utils.findRequiredViewAsType(source, R.id.tv_shop_address, "field 'tv_shop_address'", TextView.class);
        view2131690284 = Utils.findRequiredView(source, R.id.tv_map_look_line, "method 'lookLine'");
        view2131690284.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.lookLine();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind has already run once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mv_map = null;
        target.tv_shop_name = null;
        target.tv_shop_address = null;

        // Detaching the listener stops later clicks from calling lookLine on an unbound screen.
        view2131690284.setOnClickListener(null);
        view2131690284 = null;

        this.target = null;
    }
}
