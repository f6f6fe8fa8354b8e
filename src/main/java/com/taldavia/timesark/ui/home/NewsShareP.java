/*
 * Loads a coupon list and a goods list for one shop and passes them to a NewsShareFace view. Each
 * request reads its parameters from the view when it starts, shows the progress dialog, and closes
 * it when a list result or a failure arrives. Failures only show the error message, since this
 * view has no refresh to finish.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.CouponBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class NewsShareP extends PresenterBase {
    private NewsShareP presenter;
    private NewsShareFace face;

    public NewsShareP(NewsShareFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getxrcoupon(){
        showProgressDialog();
        // The shop id is read from the view when the request starts, so it must be available by
        // then; a null id goes to NetworkUtils unchecked.
        NetworkUtils.getNetworkUtils().getxrcoupon(face.getShopId(), new HttpBack<CouponBean>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(ArrayList<CouponBean> result) {
                dismissProgressDialog();
                face.setCoupon(result);
            }

            @Override
            public void onSuccess(CouponBean result) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void gettopicsku(){
        showProgressDialog();
        // Both the shop id and the mark come from the view; NewsShareUI returns the fixed mark
        // "5".
        NetworkUtils.getNetworkUtils().gettopicsku(face.getShopId(), face.getMark(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(ArrayList<GoodBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(GoodBean result) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }



    /**
     * Implemented by the screen: getShopId and getMark feed the requests, and setResult and
     * setCoupon receive their lists.
     */
    public interface NewsShareFace {
        public String getShopId();

        public String getMark();

        public void setResult(ArrayList<GoodBean> result);

        public void setCoupon(ArrayList<CouponBean> result);
    }

}
