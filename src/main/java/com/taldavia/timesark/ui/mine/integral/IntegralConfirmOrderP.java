/*
 * Presenter that runs each network request of the points-redemption order screen and reports the
 * results to an IntegralConfirmOrderFace view. Each public method makes one NetworkUtils call. All
 * of them except get_totalpoints show a progress dialog first and dismiss it in both the success
 * and the failure callback. Every failure shows the returned error message. Request parameters are
 * read from the view's getters when the call is made, so the view must already hold the goods,
 * count, points, address and remark values before addpointgoodorder runs; the presenter keeps no
 * request state of its own beyond the view reference.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class IntegralConfirmOrderP extends PresenterBase {

    /**
     * The view that supplies every request parameter and receives every result; it is set once in
     * the constructor.
     */
    private IntegralConfirmOrderFace face;
    private IntegralConfirmOrderP presenter;

    public IntegralConfirmOrderP(IntegralConfirmOrderFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 我的地址
     */
    public void selectAddrByUserId() {
        showProgressDialog();
        // Of the callback overloads, only the list one acts: it looks for the address flagged as
        // default.
        NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<Addressbean> result) {
                dismissProgressDialog();
                // The loop has no break, so the last default wins: for isdefault flags [0, 1, 1]
                // position ends at 2. An empty list, or one with no flag equal to 1, leaves -1,
                // and the view is switched to its no-address state.
                int position = -1;
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getIsdefault() == 1)
                        position = i;
                }
                if (position == -1) {
                    face.noAddress();
                } else {
                    face.setAddress(result.get(position));
                }
            }

            @Override
            public void onSuccess(Addressbean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 设置时间
     */
    public void getarriveConfigSet() {
        showProgressDialog();
        // Only the String callback acts, passing the raw server value straight to setTime.
        NetworkUtils.getNetworkUtils().getarriveConfigSet(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setTime(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 运费
     */
    public void getfreight() {
        showProgressDialog();
        // The request sends the view's total price, and only the FreightBean callback acts,
        // handing the parsed bean to setFreight.
        NetworkUtils.getNetworkUtils().getfreight(face.getTotalPrice(), new HttpBack<FreightBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<FreightBean> result) {

            }

            @Override
            public void onSuccess(FreightBean result) {
                dismissProgressDialog();
                face.setFreight(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 积分下单
     */
    public void addpointgoodorder() {
        showProgressDialog();
        // Arguments are read from the view in this order: goods id, count, points, receiving
        // address id, remark. On success the view receives its own delivery type together with the
        // returned data.
        NetworkUtils.getNetworkUtils().addpointgoodorder(face.getGid(), face.getGcount(), face.getPotions(), face.getReceiveaddrid(), face.getRamark(), new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.addSuccess(face.getDisptype(), data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * 验证支付验证
     */
    public void checkpaypass(String pwd) {
        showProgressDialog();
        // The password goes to the server for checking. Success lets the view go on to place the
        // order. Failure shows the message and calls pwdFail before the dialog is closed.
        NetworkUtils.getNetworkUtils().checkpaypass(pwd, new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.pwdSuccess();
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
                face.pwdFail();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 查询用户积分
     */
    public void get_totalpoints() {
        // No progress dialog is shown, and a failure only shows the error message, so the view
        // keeps whatever balance it had before.
        NetworkUtils.getNetworkUtils().get_totalpoints(new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                face.setTotalpoints(data);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
            }
        });
    }

    /**
     * Contract the presenter relies on: the setter and callback methods receive results, and the
     * getter methods provide the values sent in each request.
     */
    public interface IntegralConfirmOrderFace {

        void noAddress();

        void setAddress(Addressbean addressbean);

        void setTime(String time);

        void setFreight(FreightBean result);

        String getTotalPrice();

        String getReceiveaddrid();

        String getDisptype();

        String getArrivetime();

        String getZttime();

        void addSuccess(String disptype, String data);

        String getGid();

        String getPotions();

        String getRamark();

        String getGcount();

        void setTotalpoints(String data);

        void pwdSuccess();

        void pwdFail();
    }
}
