/*
 * Claims one coupon by id and tells the view when it worked. takeCoupon shows a progress dialog
 * and sends the request. Only the string success callback dismisses the dialog and calls
 * getSuccess. A failure shows the error text and dismisses the dialog without notifying the face.
 * The list and object success callbacks are empty.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class TakeCouponP extends PresenterBase {
    private TakeCouponP presenter;
    private TakeCouponFace face;

    public TakeCouponP(TakeCouponFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    //领取优惠券
    public void takeCoupon(String couponid) {
        showProgressDialog();
        // The result arrives through the string overload, so that is the only success path that
        // reaches the face.
        NetworkUtils.getNetworkUtils().takeCoupon(couponid,new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.getSuccess();

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg.toString());
                dismissProgressDialog();

            }

        });
    }


    public interface TakeCouponFace {
        void getSuccess();
    }
}
