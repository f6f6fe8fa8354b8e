/*
 * Fetches one page of claimable coupons and sends the result back through TakeCouponListFace.
 * getCouponList reads the page, shop id and page size from the face at call time, shows a progress
 * dialog and sends the request. The list callback replaces or appends according to the page
 * captured before the request. A failure shows the error, dismisses the dialog and reports that
 * same page through loadFail. The single-object and string success callbacks are empty and neither
 * dismisses the dialog.
 */
package com.taldavia.timesark.ui.mine.coupon;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class TakeCouponListP extends PresenterBase {
    private TakeCouponListP presenter;
    private TakeCouponListFace face;

    public TakeCouponListP(TakeCouponListFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }
    //领取优惠券列表
    public void getCouponList() {
        showProgressDialog();
        // Captured as final so the callback sees the page this request asked for, even if the
        // view's counter changes before the response arrives.
        final int pager = face.getPager();
        // The page is sent as a string; the shop id and size are passed on exactly as the face
        // returns them.
        NetworkUtils.getNetworkUtils().get_getCouponList(face.getShopid(),pager+"", face.getSize(),new HttpBack<CouponBean>() {

            @Override
            public void onSuccess(ArrayList<CouponBean> result) {
                dismissProgressDialog();
                // The page is the one the request sent, not the one current when the response
                // arrives. Page 1 replaces the shown list; any later page is appended to it.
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
            public void onSuccess(String data) {


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // Hands the failed page back so the view can decide its own page counter; see
                // TakeCouponListUI.loadFail.
                face.loadFail(pager);

            }

        });
    }


    /**
     * getPager, getSize and getShopid are read once per request; setResult, addResult and loadFail
     * receive its outcome.
     */
    public interface TakeCouponListFace {
        int getPager();

        String getSize();

        String getShopid();

        void setResult(ArrayList<CouponBean> result);

        void addResult(ArrayList<CouponBean> result);

        void loadFail(int pager);
    }
}
