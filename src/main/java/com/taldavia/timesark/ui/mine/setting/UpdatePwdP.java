/*
 * Presenter for changing the login password with an SMS code. sendSms checks the phone number,
 * locks the send button through beginNet and asks the server for a code, then reports the outcome
 * through sendSMSSuccess or sendSMSFaile. getupdatePwd validates phone, code and both passwords,
 * then submits them and finishes the activity on success. All input and button state goes through
 * UpdatePwdFace, and progress and toasts go through PresenterBase.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

/**
 * 修改密码
 */
public class UpdatePwdP extends PresenterBase {

    private UpdatePwdFace face;
    private UpdatePwdP presenter;

    /**
     * Implemented by the screen; the three void methods let the presenter control the send-code
     * button, and the getters supply the current input.
     */
    public interface UpdatePwdFace {

        void sendSMSFaile();

        void beginNet();

        void sendSMSSuccess();

        String getType();

        /**
         * 获取 手机
         *
         * @return
         */
        String getPhone();

        /**
         * 获取密码
         *
         * @return
         */
        String getPWD();

        /**
         * 获取验证码
         *
         * @return
         */
        String getSMS();

        /**
         * 获取重复密码
         *
         * @return
         */
        String getConfirmPWD();
    }

    public UpdatePwdP(UpdatePwdFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);

    }

    public void sendSms() {
        // An invalid number never reaches the network and re-enables the button through
        // sendSMSFaile.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
            face.sendSMSFaile();
        } else {
            // The button is locked before the dialog and request start, so a second tap cannot
            // start another request while this one is open.
            face.beginNet();
            showProgressDialog();
            NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {

                        @Override
                        public void onSuccess(String msg) {

                            dismissProgressDialog();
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
                            // Failure shows the server text and unlocks the button, so the user
                            // can retry without waiting for a countdown.
                            makeText(error_msg);

                            face.sendSMSFaile();
                            dismissProgressDialog();
                        }
                    }

            );

        }

    }

    public void getupdatePwd() {

        // Checks stop at the first failure in this order: empty phone, bad format, empty code,
        // empty password, mismatch, then length under 6. For example "12345" typed twice passes
        // the match test and is rejected for length, while a filled password with an empty
        // confirmation is caught as a mismatch.
        if (TextUtils.isEmpty(face.getPhone())) {
            makeText("请输入手机号码");
        } else if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
        } else if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
        }else if (TextUtils.isEmpty(face.getPWD())) {
            makeText("请输入密码");
        } else if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
        } else if (face.getPWD().length() < 6) {
            makeText("密码必须再6-32间");
        } else {
            showProgressDialog();
            // Sends phone, code, password and confirmation; the dialog is dismissed on both
            // success and failure.
            NetworkUtils.getNetworkUtils().updatePwd(face.getPhone(), face.getSMS(),face.getPWD(), face.getConfirmPWD(), new HttpBack<Object>() {

                        @Override
                        public void onSuccess(String msg) {
                            dismissProgressDialog();
                            makeText("修改成功");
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
                    }
            );
        }

    }
}
