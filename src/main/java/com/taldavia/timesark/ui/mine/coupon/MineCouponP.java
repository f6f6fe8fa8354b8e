/*
 * Presenter behind both coupon screens: it loads a page of coupons of a given type, takes a coupon
 * by number and redeems an exchange code, reading all its inputs from a MineCouponFace. Each
 * request shows a progress dialog and dismisses it in its success or failure callback. List
 * results go to setResult for page 1 and to addResult otherwise. Take and redeem report only
 * through getSuccess, getExchangeSuccess or getFaulture.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 * Function:我的优惠券<br>
 */

public class MineCouponP extends PresenterBase {

    private MineCouponFace face;
    private MineCouponP presenter;


    public MineCouponP(MineCouponFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void browseHistory() {
        showProgressDialog();
        // Read once so the callback decides replace or append for the page that was actually
        // requested.
        final int pager = face.getPager();
        // Type, page and size are all sent as strings.
        NetworkUtils.getNetworkUtils().get_showcoupon(face.getType(), pager + "",
                face.getSize(), new HttpBack<CouponBean>() {

                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onSuccess(ArrayList<CouponBean> result) {
                        dismissProgressDialog();
                        if (pager == 1) {

                            face.setResult(result);
                        } else {

                            face.addResult(result);
                        }

                    }

                    @Override
                    public void onSuccess(CouponBean result) {

                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        makeText(error_msg);
                        dismissProgressDialog();
                        // The face receives the failed page number so it can adjust its own
                        // counter.
                        face.loadFail(pager);
                    }
                });
    }

    /**
     * 领取优惠券
     */

    public void takeCoupon() {
        // TextUtils.isEmpty is true for both null and "", so either one stops the request with a
        // message and no progress dialog.
        if (TextUtils.isEmpty(face.getCoupon())) {
            makeText("优惠券号码不能为空");
        } else {
            showProgressDialog();
            // getCoupon is read a second time here, so the value sent is whatever the face returns
            // at this moment.
            NetworkUtils.getNetworkUtils().takeCoupon(face.getCoupon(), new HttpBack<Object>() {
                @Override
                public void onSuccess(String data) {
                    dismissProgressDialog();
                    face.getSuccess();

                }

                @Override
                public void onSuccess(ArrayList<Object> result) {

                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // The server's error text is not shown here; the face decides how to present
                    // the failure.
                    face.getFaulture();
                    dismissProgressDialog();

                }
            });
        }
    }

    public void exchangcoupon() {
        // Same empty check as takeCoupon, applied to getCode.
        if (TextUtils.isEmpty(face.getCode())) {
            makeText("兑换号不能为空");
        } else {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_exchangeCoupon(face.getCode(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.getExchangeSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                face.getFaulture();
                dismissProgressDialog();
            }
        });
    }
}

    public interface MineCouponFace {

        int getPager();

        String getSize();

        String getType();

        String getCoupon();

        String getCode();

        void getSuccess();

        void getExchangeSuccess();

        void getFaulture();

        void setResult(ArrayList<CouponBean> result);

        void addResult(ArrayList<CouponBean> result);

        void loadFail(int pager);

    }

}
