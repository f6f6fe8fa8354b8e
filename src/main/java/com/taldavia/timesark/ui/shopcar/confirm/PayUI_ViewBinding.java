/*
 * ButterKnife binder for PayUI. It stores the amount view, the two clickable labels and the radio
 * group in the activity's fields, and routes taps on the labels to balancePay and toPay. unbind
 * clears all of these once; calling it again throws.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldavia.timesark.R;

public class PayUI_ViewBinding<T extends PayUI> implements Unbinder {
    protected T target;

    private View view2131690421;

    private View view2131690422;

    @UiThread
    public PayUI_ViewBinding(final T target, View source) {
        this.target = target;

        target.tv_pay_money = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tv_pay_money'", TextView.class);
        // This view is both a field and a click target, so it is found once as a plain View, then
        // cast into the field and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.tv_pay_banlance, "field 'tv_pay_banlance' and method 'balancePay'");
        target.tv_pay_banlance = Utils.castView(view, R.id.tv_pay_banlance, "field 'tv_pay_banlance'", TextView.class);
        view2131690421 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.balancePay();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay_pay, "field 'tv_pay_pay' and method 'toPay'");
        target.tv_pay_pay = Utils.castView(view, R.id.tv_pay_pay, "field 'tv_pay_pay'", TextView.class);
        view2131690422 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // toPay receives the tapped view; it is the only click handler here that takes an
                // argument.
                target.toPay(p0);
            }
        });
        target.rg_pay = Utils.findRequiredViewAsType(source, R.id.rg_pay, "field 'rg_pay'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_pay_money = null;
        target.tv_pay_banlance = null;
        target.tv_pay_pay = null;
        target.rg_pay = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into a released activity.
        view2131690421.setOnClickListener(null);
        view2131690421 = null;
        view2131690422.setOnClickListener(null);
        view2131690422 = null;

        this.target = null;
    }
}
