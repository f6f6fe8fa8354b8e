/*
 * Presenter that loads the coupons usable for an order. getOrderCoupon sends the string from
 * getParamstr and, when the answer arrives as a list, passes the whole list to setResult. Failures
 * show the server message and close the progress dialog without calling the view.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class UseableCouponP extends PresenterBase {
    private UseableCouponP presenter;
    private UseableCouponFace face;

    public UseableCouponP (UseableCouponFace face, FragmentActivity fragmentActivity){
        this.face=face;
        setActivity(fragmentActivity);
    }

    public interface UseableCouponFace{
        String getParamstr();
        void setResult(ArrayList<CouponBean> result);
    }

    public void getOrderCoupon(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getOrderCoupon(face.getParamstr(), new HttpBack<CouponBean>() {
            // Only the list overload is used; the single-object and string forms stay empty.
            @Override
            public void onSuccess(ArrayList<CouponBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(CouponBean result) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }
}
