/*
 * Loads the user's points exchange records one page at a time and routes each reply to its
 * FootPrintFace view. get_integralrecord reads the page number and size from the face and requests
 * that page behind a progress dialog. On success it either replaces or extends the view's list. On
 * failure it shows the message and hands the failed page back through loadFail.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.IntegralExchangeListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 积分兑换记录
 */
public class IntegralRecordP extends PresenterBase {
    private IntegralRecordP presenter;

    private FootPrintFace face;

    public IntegralRecordP(FootPrintFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 积分兑换记录
     */
    public void get_integralrecord() {
        showProgressDialog();
        // The page is captured once as a final value, so the reply is routed by the page it asked
        // for even if the view's counter moves while the request is in flight.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_integralrecord(String.valueOf(pager), face.getSize(), new HttpBack<IntegralExchangeListBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<IntegralExchangeListBean> result) {
                // The page sent with the request decides: page 1 replaces the list and any other
                // page is appended.
                if (pager == 1) {
                    face.setResult(result);
                } else {
                    face.addResult(result);
                }
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(IntegralExchangeListBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // The captured page goes back to the view, for example 4 after a failed load-more,
                // so the view can adjust its own counter.
                face.loadFail(pager);

            }
        });

    }

    /**
     * getPager() is the page to request; its reply replaces the list for page 1 and appends for
     * any other.
     */
    public interface FootPrintFace {
        int getPager();

        String getSize();

        void setResult(ArrayList<IntegralExchangeListBean> result);

        void addResult(ArrayList<IntegralExchangeListBean> result);

        void loadFail(int pager);
    }

}
