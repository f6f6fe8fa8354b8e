package com.taldavia.timesark.pop;

import android.content.Context;
import android.view.View;

import com.taldavia.timesark.R;

/**
 * Pop-up telling the user of the coupons given to a new account; a tap closes it.
 */
public class CouponPopUtils extends CommentPopUtils {
    public CouponPopUtils(View parent, Context mContext, int layout) {
        super(parent, mContext, layout);
    }

    @Override
    public void initLayout(View popView, Context context) {
        popView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
