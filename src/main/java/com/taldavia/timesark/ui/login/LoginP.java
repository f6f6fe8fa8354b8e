/*
 * Presenter for account login and third-party login. The screen supplies the values through
 * LoginFace, and this class sends them through NetworkUtils. On success, both paths store the user
 * in the application, post a refreshinfo event, finish the activity, start HeartbeatService with
 * the new token and save login details in PreferencesUtil. The saved logintype value records which
 * path was used. A failed third-party login with a positive status code sends the user to phone
 * binding instead of showing the error.
 */
package com.taldavia.timesark.ui.login;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.beans.UserBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.service.HeartbeatService;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.PreferencesUtil;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class LoginP extends PresenterBase {

    private LoginP presenter;
    private LoginFace face;

    public LoginP(LoginFace iface, FragmentActivity activity) {
        this.face = iface;
        setActivity(activity);
    }

    /**
     * Checks the phone first and then the password, and reports only the first empty one. The
     * request is sent only when both are non-empty after the screen trims them.
     */
    public void login() {
        if (TextUtils.isEmpty(face.getTel())) {
            makeText("账号不能为空");
        } else if (TextUtils.isEmpty(face.getPWD())) {
            makeText("密码不能为空");
        } else {
            showProgressDialog();
            NetworkUtils.getNetworkUtils().login(face.getTel(), face.getPWD(), new HttpBack<UserBean>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onSuccess(ArrayList<UserBean> result) {

                }

                @Override
                public void onSuccess(UserBean result) {
                    dismissProgressDialog();
                    // Must come before the heartbeat intent, which reads the token from the
                    // application.
                    application.setUserBean(result);
                    makeText("登录成功");
                    // 发送通知
                    EventBus.getDefault().post(0, "refreshinfo");
                    // finish only schedules the close, so the activity is still used below as the
                    // context for the service and the face getters.
                    getActivity().finish();
                    // 启动服务
                    Intent intent = new Intent(getActivity(), HeartbeatService.class);
                    intent.setAction("HEARTBEAT_LOGIN");
                    intent.putExtra("token", application.getToken());
                    getActivity().startService(intent);
                    // Saves the credentials together with logintype false, which marks an
                    // account-and-password login for later readers of these keys.
                    PreferencesUtil.getInstance().saveData("account", face.getTel());// 保存账号和密码
                    PreferencesUtil.getInstance().saveData("pwd", face.getPWD());
                    PreferencesUtil.getInstance().saveData("userid", result.getUserId() + "");
                    PreferencesUtil.getInstance().saveData("logintype", "false");// 正常登录
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    // Shows the server message and then closes the dialog.
                    makeText(error_msg);
                    dismissProgressDialog();
                }
            });

        }

    }


    /**
     * No local checks here. openid and dtype come from the screen as its authorization callback
     * set them, so this must only run after that callback has filled them.
     */
    public void thirdlogin() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().thirdlogin(face.getOpenid(), face.getDtype(), new HttpBack<UserBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<UserBean> result) {

            }

            @Override
            public void onSuccess(UserBean result) {
                dismissProgressDialog();
                application.setUserBean(result);
                makeText("登录成功");
                EventBus.getDefault().post(0, "refreshinfo");
                getActivity().finish();
                // 启动服务
                Intent intent = new Intent(getActivity(), HeartbeatService.class);
                intent.setAction("HEARTBEAT_LOGIN");
                intent.putExtra("token", application.getToken());
                getActivity().startService(intent);
                // Stores the third-party identity instead of a password, so the saved keys differ
                // from those of the account path.
                PreferencesUtil.getInstance().saveData("userid", result.getUserId() + "");
                PreferencesUtil.getInstance().saveData("openid", face.getOpenid());
                PreferencesUtil.getInstance().saveData("dtype", face.getDtype());
                PreferencesUtil.getInstance().saveData("logintype", "ture");// 第三方登录
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // Any positive status code is treated as an unbound third-party account and handed
                // to getToBindPhone. Zero or negative codes only show the message, and the dialog
                // is closed in both cases.
                if (statusCode > 0) {
                    face.getToBindPhone();
                } else {
                    makeText(error_msg);
                }
                dismissProgressDialog();
            }
        });
    }


    /**
     * Contract the screen implements: getters for the request values plus the callback for the
     * bind-phone case.
     */
    public interface LoginFace {
        String getTel();

        String getPWD();

        String getOpenid();

        String getDtype();

        void getToBindPhone();
    }

}
