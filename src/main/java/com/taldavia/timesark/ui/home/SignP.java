/*
 * Drives the daily sign-in screen through four requests that report to a SignFace. getchecklist
 * passes the list of sign records to setResult, getcheckcounts passes a string to setDays, and
 * getpoints passes a string to setPoints. addpointrecord submits a sign-in and, on success, shows
 * a toast and re-runs the other three so the screen shows the new state. Every request shows the
 * progress dialog and dismisses it on both success and failure; a failure only shows the error
 * text and leaves the view unchanged.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.SignBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 *	@desc   :领取签到信息
 */

public class SignP extends PresenterBase {

    private SignP presenter;
    /**
     * View that receives every result; set once in the constructor.
     */
    private SignFace face;

    public SignP(SignFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getchecklist() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getchecklist(new HttpBack<SignBean>() {
            // Only the list overload does work here; the string and single-bean overloads ignore
            // what they receive.
            @Override
            public void onSuccess(ArrayList<SignBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(SignBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void getcheckcounts() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getcheckcounts(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setDays(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void getpoints() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getpoints(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setPoints(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void addpointrecord() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().addpointrecord(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                makeText("签到成功");
                // Reloads the record list, day count and points after a successful sign-in; each
                // call opens its own progress dialog right after the one above is dismissed.
                getchecklist();
                getcheckcounts();
                getpoints();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Callbacks from the presenter; each one runs only when its own request succeeds.
     */
    public interface SignFace {
        void setResult(ArrayList<SignBean> result);

        void setDays(String result);

        void setPoints(String result);
    }

}
