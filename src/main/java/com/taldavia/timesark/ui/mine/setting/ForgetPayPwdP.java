/*
 * Presenter for resetting the pay password. It reads every input through ForgetPayPwdFace and
 * sends requests through NetworkUtils. sendSms checks the phone format, then calls beginNet and
 * sends the code, reporting back through sendSMSSuccess or sendSMSFaile. getforgetPwd validates
 * all fields before submitting and finishes the hosting activity on success. Of the HttpBack
 * overloads, only the String success and the failure callbacks do anything.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

public class ForgetPayPwdP extends PresenterBase {
    private ForgetPayPwdP presenter;
    private ForgetPayPwdFace face;

    public ForgetPayPwdP(ForgetPayPwdFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void sendSms() {
        // A badly formatted number never reaches the network. sendSMSFaile is still called so the
        // view can re-enable its send button.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
            face.sendSMSFaile();
        } else {
            // beginNet runs before the request so the view can block repeat taps while it is in
            // flight; ForgetPayPwdUI makes the send button unclickable here.
            face.beginNet();
            showProgressDialog();
            NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {

                @Override
                public void onSuccess(String data) {
                    dismissProgressDialog();
                    // ForgetPayPwdUI starts its 60-second resend countdown on this callback.
                    face.sendSMSSuccess();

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
                    // The server's message is shown and the view is told to let the user retry.
                    face.sendSMSFaile();
                    dismissProgressDialog();
                }
            });
        }
    }

    /**
     * Implemented by the view. It supplies the SMS type, phone, code and both passwords, and
     * reacts to the outcome of sending the SMS.
     */
    public interface ForgetPayPwdFace {
        String getType();

        String getPhone();

        String getPWD();

        String getSMS();

        String getConfirmPWD();

        void sendSMSSuccess();

        void sendSMSFaile();

        void beginNet();
    }

    /**
     * Checks run in order and stop at the first failure.
     */
    public void getforgetPwd() {
        if (TextUtils.isEmpty(face.getPhone())) {
            makeText("请输入手机号码");
        } else if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
        } else if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
        } else if (TextUtils.isEmpty(face.getPWD())) {
            makeText("请输入密码");
        } else if (!face.getPWD().equals(face.getConfirmPWD())) {
            // The match check comes before the length check. For example, "12345" against "12346"
            // reports the mismatch, not the length.
            makeText("两次密码不一致");
        } else if (face.getPWD().length() < 6) {
            // Only the lower bound of 6 is checked here. For example, a matching 5-character
            // password stops at this branch.
            makeText("密码必须再6-32间");
        } else {
            showProgressDialog();
            // Both the password and its confirmation are sent to the server.
            NetworkUtils.getNetworkUtils().forgetpayPwd(face.getPhone(), face.getSMS(), face.getPWD(), face.getConfirmPWD(), new HttpBack<Object>() {
                @Override
                public void onSuccess(String data) {
                    dismissProgressDialog();
                    makeText("找回密码成功");

                    // Closes the screen that hosts this presenter once the reset succeeds.
                    getActivity().finish();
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
    }
}
