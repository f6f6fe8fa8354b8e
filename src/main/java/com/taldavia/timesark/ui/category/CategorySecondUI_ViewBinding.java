/*
 * Connects a CategorySecondUI to its layout by looking up five required views by id and writing
 * them into the activity's fields. It also attaches debouncing click listeners to the title,
 * search icon and right area, which call titleClick, toSearch and rightClick. unbind undoes this
 * by clearing the fields, detaching the listeners and dropping the target. A second call to unbind
 * throws IllegalStateException.
 */
package com.taldavia.timesark.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elsanix.expand.xrecyclerview.XRecyclerView;
import com.taldavia.timesark.R;
import com.taldavia.timesark.views.banner.MZBannerView;

/**
 * 二级classification
 */

public class CategorySecondUI_ViewBinding<T extends CategorySecondUI> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the bindings as cleared.
     */
    protected T target;

    /**
     * Views that received click listeners, kept so unbind can detach them.
     */
    private View view2131689593;
    private View view2131689711;
    private View view2131689710;

    @UiThread
    public CategorySecondUI_ViewBinding(final T target, View source) {
        this.target = target;
        // The description string names the field in the error raised when the view is missing or
        // has another type.
        target.rv_category_title = Utils.findRequiredViewAsType(source, R.id.rv_category_title, "field 'rv_category_title'", RecyclerView.class);
        target.mz_category_topp = Utils.findRequiredViewAsType(source, R.id.mz_category_top, "field 'mz_category_topp'", MZBannerView.class);
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'",
                XRecyclerView.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        target.iv_home_title_unread = Utils.findRequiredViewAsType(source, R.id.iv_home_title_unread, "field 'iv_home_title_unread'", TextView.class);

        view2131689593 = Utils.findRequiredView(source, R.id.title, "method 'titleClick'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap runs
        // titleClick only once.
        view2131689593.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.titleClick();
            }
        });
        view2131689711 = Utils.findRequiredView(source, R.id.iv_right_2, "method 'toSearch'");
        view2131689711.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toSearch();
            }
        });
        view2131689710 = Utils.findRequiredView(source, R.id.ll_right, "method 'rightClick'");
        view2131689710.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.rightClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the views and target below are already null after
        // the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.rv_category_title = null;
        target.mz_category_topp = null;
        target.rv_category = null;
        target.ll_view = null;
        target.iv_home_title_unread = null;

        view2131689593.setOnClickListener(null);
        view2131689593 = null;
        view2131689711.setOnClickListener(null);
        view2131689711 = null;
        view2131689710.setOnClickListener(null);
        view2131689710 = null;

        this.target = null;
    }
}
