/*
 * Presenter for the pay-password screen. It validates the two entered passwords, then calls the
 * server either to set a first pay password or to change an existing one. It reads all input
 * through SetPayPwdFace, so the view must be bound before either method runs, and it drives the
 * progress dialog and toasts through PresenterBase. Both flows finish the activity on success and
 * show the server message on failure.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.PreferencesUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

/**
 * 个人中心--设置支付密码
 */
public class SettingPayPwdP extends PresenterBase {

    private SetPayPwdFace face;
    private SettingPayPwdP presenter;

    /**
     * Callback the screen implements; each getter is read fresh at every validation step.
     */
    public interface SetPayPwdFace {

        /**
         * 获取密码
         *
         * @return
         */
        String getPWD();

        /**
         * 获取重复密码
         *
         * @return
         */
        String getConfirmPWD();

        String getold();

    }

    public SettingPayPwdP(SetPayPwdFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    // 设置支付密码
    public void settingpayPwd() {
        // Checks run in order and stop at the first failure, so an empty first field is reported
        // even when the confirmation is also empty; for example "123456" and "123457" pass both
        // empty checks and fail on the mismatch.
        if (TextUtils.isEmpty(face.getPWD())) {
            makeText("请输入密码");
        } else if (TextUtils.isEmpty(face.getConfirmPWD())) {
            makeText("请确认您的密码");
        } else if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
        } else {
            showProgressDialog();
            NetworkUtils.getNetworkUtils().settingpayPwd(face.getPWD(), face.getConfirmPWD(), new HttpBack<Object>() {

                @Override
                public void onSuccess(String msg) {
                    dismissProgressDialog();
                    makeText("设置密码成功");
                    // On success, subscribers of the "refreshinfo" tag get an Integer 0, and the
                    // new password is stored under the "paypwd" preference key before the screen
                    // closes.
                    EventBus.getDefault().post(Integer.valueOf(0), "refreshinfo");
                    PreferencesUtil.getInstance().saveData("paypwd", face.getPWD());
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
                    // The dialog is dismissed here too, so it closes whichever way the request
                    // answers.
                    makeText(error_msg);
                    dismissProgressDialog();
                }
            });

        }

    }

    // 修改支付密码
    public void getupdatepayPwd() {
        if (TextUtils.isEmpty(face.getPWD())) {
            makeText("请输入您的新密码");
        } else if (TextUtils.isEmpty(face.getConfirmPWD())) {
            makeText("请确认您的密码");
        } else if (!face.getPWD().equals(face.getConfirmPWD())) {
            makeText("两次密码不一致");
        } else {
            showProgressDialog();
            // Same checks as the set flow, and the old password from getold is also sent. Unlike
            // the set flow, success posts no refresh event and stores nothing in preferences.
            NetworkUtils.getNetworkUtils().updatepayPwd(face.getPWD(), face.getConfirmPWD(), face.getold(), new HttpBack<Object>() {
                        @Override
                        public void onSuccess(String msg) {
                            dismissProgressDialog();
                            makeText("修改密码成功");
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
