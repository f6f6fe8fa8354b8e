package com.taldavia.timesark.ui;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;

import java.util.ArrayList;

/**
 * Presenter that sends a fixed SMS request. Its reply only closes the progress dialog; none of
 * its callbacks acts on the result or calls face.
 */
public class ZP extends PresenterBase {
    private ZP presenter;

    private ZFace face;

    public interface ZFace {
        void setText();
    }

    public ZP(ZFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void sendSMS() {
        // The progress dialog is shown before the request starts.
        showProgressDialog();
        NetworkUtils.getNetworkUtils().sendSms("10000000000", "0", new HttpBack<Object>() {
            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }
        });
    }
}
