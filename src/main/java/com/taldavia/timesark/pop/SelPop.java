/*
 * Offers two choices and a cancel; the base constructor calls initLayout, which finds the choice
 * views.
 */
package com.taldavia.timesark.pop;

import android.content.Context;
import android.view.View;

import com.taldavia.timesark.R;

/**
 * Pop-up with two choices (tv_sel_1, tv_sel_2) handed to one listener, and a cancel.
 */
public class SelPop extends CommentPopUtils {
    /**
     * Set inside super() via initLayout, so these fields must keep no initializer, which would run
     * afterwards and overwrite them.
     */
    private View tv_sel_1;
    private View tv_sel_2;

    public SelPop(View parent, Context mContext, int layout) {
        super(parent, mContext, layout);
    }

    @Override
    public void initLayout(View popView, Context context) {
        tv_sel_1 = popView.findViewById(R.id.tv_sel_1);
        tv_sel_2 = popView.findViewById(R.id.tv_sel_2);
        popView.findViewById(R.id.tv_sel_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * One listener serves both choices and receives the clicked view; the pop-up stays open unless
     * the listener calls dismiss.
     */
    public void setOnClickListener(View.OnClickListener listener) {
        tv_sel_1.setOnClickListener(listener);
        tv_sel_2.setOnClickListener(listener);
    }
}
