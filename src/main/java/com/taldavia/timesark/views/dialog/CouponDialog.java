package com.taldavia.timesark.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.taldavia.timesark.R;

/**
 * Tells the user that a coupon could not be had; its one button calls the negative listener.
 */
public class CouponDialog extends Dialog {

    public CouponDialog(Context context) {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_coupon);
    }

    public void setOnNegativeListener(View.OnClickListener listener) {
        findViewById(R.id.tv_coupon_dialog_ok).setOnClickListener(listener);
    }
}
