/*
 * ButterKnife binder for PayResultUI. The constructor looks up each annotated view by id, stores
 * it in the activity's field, and wires the two clickable labels to toOrder and backHome. unbind
 * reverses this and may run only once after the constructor; a second call throws.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class PayResultUI_ViewBinding<T extends PayResultUI> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the click listener from the same view it was set on.
     */
    private View view2131690427;

    private View view2131690428;

    @UiThread
    public PayResultUI_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with the quoted description if the id is missing from the
        // layout or the view has another type.
        target.rl_pay_result = Utils.findRequiredViewAsType(source, R.id.rl_pay_result, "field 'rl_pay_result'", RelativeLayout.class);
        target.tv_pay_result_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_money, "field 'tv_pay_result_money'", TextView.class);
        target.iv_pay_result_q = Utils.findRequiredViewAsType(source, R.id.iv_pay_result_q, "field 'iv_pay_result_q'", ImageView.class);
        target.tv_pay_result_point = Utils.findRequiredViewAsType(source, R.id.tv_pay_result_point, "field 'tv_pay_result_point'", TextView.class);
        view2131690427 = Utils.findRequiredView(source, R.id.tv_pay_result_order, "method 'toOrder'");
        // DebouncingOnClickListener drops further taps until the current one has been handled.
        view2131690427.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toOrder();
            }
        });
        view2131690428 = Utils.findRequiredView(source, R.id.tv_pay_result_back, "method 'backHome'");
        view2131690428.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.backHome();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields and listeners drops the references between views and activity, so
        // neither keeps the other alive after unbinding.
        target.rl_pay_result = null;
        target.tv_pay_result_money = null;
        target.iv_pay_result_q = null;
        target.tv_pay_result_point = null;

        view2131690427.setOnClickListener(null);
        view2131690427 = null;
        view2131690428.setOnClickListener(null);
        view2131690428 = null;

        this.target = null;
    }
}
