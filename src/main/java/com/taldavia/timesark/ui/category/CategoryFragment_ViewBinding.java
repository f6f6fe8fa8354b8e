/*
 * Connects CategoryFragment's annotated fields and click methods to the inflated layout. The
 * constructor looks up each view by id, assigns it to the target's fields, and attaches click
 * listeners that call tocategory, toscan, toshopcar, toMessage and toSearch. Views that carry a
 * listener are also kept in this object's own fields so unbind can detach them. unbind may run
 * only once; afterwards all the target's bound fields are null.
 */
package com.taldavia.timesark.ui.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;
import com.taldavia.timesark.views.banner.MZBannerView;

/**
 * 分类
 */
public class CategoryFragment_ViewBinding<T extends CategoryFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared signal.
     */
    protected T target;

    /**
     * Holds the rb_tab_1 view so unbind can remove its listener.
     */
    private View view2131690123;

    /**
     * Holds the rb_tab_3 view for unbind.
     */
    private View view2131690125;

    /**
     * Holds the rb_tab_4 view for unbind.
     */
    private View view2131690126;

    /**
     * Holds the rl_message view for unbind.
     */
    private View view2131689704;

    /**
     * Holds the tv_search view for unbind.
     */
    private View view2131689703;

    @UiThread
    public CategoryFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if the layout lacks the id or the view has another type; the quoted description
        // names the field in the error.
        target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
        View view = Utils.findRequiredView(source, R.id.rb_tab_1, "field 'rb_tab_1' and method 'tocategory'");
        target.rb_tab_1 = Utils.castView(view, R.id.rb_tab_1, "field 'rb_tab_1'", RadioButton.class);
        view2131690123 = view;
        // ButterKnife's debouncing listener ignores further clicks arriving in quick succession,
        // so one tap triggers the method once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.tocategory();
            }
        });
        // rb_tab_2 is bound without a listener because the fragment declares no click method for
        // it.
        target.rb_tab_2 = Utils.findRequiredViewAsType(source, R.id.rb_tab_2, "field 'rb_tab_2'", RadioButton.class);
        view = Utils.findRequiredView(source, R.id.rb_tab_3, "field 'rb_tab_3' and method 'toscan'");
        target.rb_tab_3 = Utils.castView(view, R.id.rb_tab_3, "field 'rb_tab_3'", RadioButton.class);
        view2131690125 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.toscan();
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_tab_4, "field 'rb_tab_4' and method 'toshopcar'");
        target.rb_tab_4 = Utils.castView(view, R.id.rb_tab_4, "field 'rb_tab_4'", RadioButton.class);
        view2131690126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.toshopcar();
            }
        });
        target.tv_car_count = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tv_car_count'", TextView.class);
        target.mz_category_topp = Utils.findRequiredViewAsType(source, R.id.mz_category_top, "field 'mz_category_topp'", MZBannerView.class);
        target.iv_home_title_unread = Utils.findRequiredViewAsType(source, R.id.iv_home_title_unread, "field 'iv_home_title_unread'", TextView.class);
        // rl_message and tv_search are looked up only for their clicks and are not stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.rl_message, "method 'toMessage'");
        view2131689704 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.toMessage();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_search, "method 'toSearch'");
        view2131689703 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {

                target.toSearch();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of dereferencing the nulled view fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.rv_category = null;
        target.rb_tab_1 = null;
        target.rb_tab_2 = null;
        target.rb_tab_3 = null;
        target.rb_tab_4 = null;
        target.tv_car_count = null;
        target.mz_category_topp = null;
        target.iv_home_title_unread = null;

        // Listeners are removed so the views stop referring to the fragment through the anonymous
        // click handlers.
        view2131690123.setOnClickListener(null);
        view2131690123 = null;
        view2131690125.setOnClickListener(null);
        view2131690125 = null;
        view2131690126.setOnClickListener(null);
        view2131690126 = null;
        view2131689704.setOnClickListener(null);
        view2131689704 = null;
        view2131689703.setOnClickListener(null);
        view2131689703 = null;

        this.target = null;
    }
}
