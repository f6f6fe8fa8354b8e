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
        // The page number is sent as a string together with the size from the face, e.g. page "2",
        // size "10".
        NetworkUtils.getNetworkUtils().get_integralrecord(String.valueOf(face.getPager()), face.getSize(), new HttpBack<IntegralExchangeListBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<IntegralExchangeListBean> result) {
                // getPager() is read again when the response arrives. Page 1 replaces the list and
                // any other page is appended.
                if (face.getPager() == 1) {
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

            }
        });

    }

    /**
     * getPager() must still return the requested page when the response comes back, or the
     * replace/append choice goes the wrong way.
     */
    public interface FootPrintFace {
        int getPager();

        String getSize();

        void setResult(ArrayList<IntegralExchangeListBean> result);

        void addResult(ArrayList<IntegralExchangeListBean> result);
    }

}
