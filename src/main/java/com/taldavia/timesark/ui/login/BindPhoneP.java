/*
 * Handles phone binding for a third-party account. sendSms checks the phone format, disables the
 * send control through beginNet and requests a code of the view's type; success and failure go
 * back to the view. register checks the phone and code, then sends them with the password,
 * nickname, openid, dtype and image URL to bindregister. On success it stores the user in the
 * application, posts a "refreshinfo" event, starts HeartbeatService and saves login identifiers to
 * preferences.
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
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

import org.simple.eventbus.EventBus;

public class BindPhoneP extends PresenterBase {
    private BindPhoneFace face;
    private BindPhoneP presenter;

    public BindPhoneP(BindPhoneFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void sendSms() {
        // An invalid phone sends no request; sendSMSFaile re-enables the send control.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
            face.sendSMSFaile();
        } else {
            // beginNet disables the control before the request, and the failure callback
            // re-enables it.
            face.beginNet();
            showProgressDialog();
            NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {
                @Override
                public void onSuccess(String data) {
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
                    makeText(error_msg);
                    face.sendSMSFaile();
                    dismissProgressDialog();
                }
            });
        }
    }

    public void register() {
        // Only the phone format and a non-empty code are checked; the other values are sent
        // exactly as the view supplies them.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
        } else if (TextUtils.isEmpty(face.getSMS())) {
            makeText("请输入验证码");
        } else {
            showProgressDialog();
            NetworkUtils.getNetworkUtils().bindregister(face.getPhone(), face.getSMS(), face.getPWD(), face.getNikename(), face.getOpenid(), face.getDtype(), face.getImgurl(), new HttpBack<UserBean>() {
                @Override
                public void onSuccess(String data) {

                }

                @Override
                public void onSuccess(ArrayList<UserBean> result) {

                }

                @Override
                public void onSuccess(UserBean result) {

                    dismissProgressDialog();
                    // The view callback runs before the application user is set and before the
                    // heartbeat and preferences work.
                    face.registerSuccess(result);
                    application.setUserBean(result);
                    // This posts 0 under the "refreshinfo" tag for EventBus subscribers.
                    EventBus.getDefault().post(0,"refreshinfo");
                    // The heartbeat starts with action HEARTBEAT_LOGIN and the token from
                    // application.getToken(), which is read after setUserBean.
                    Intent heartService=new Intent(getActivity(), HeartbeatService.class);
                    heartService.setAction("HEARTBEAT_LOGIN");
                    heartService.putExtra("token",application.getToken());
                    getActivity().startService(heartService);
                    // The user id is saved as a string by concatenation, and openid and dtype are
                    // taken from the view again.
                    PreferencesUtil.getInstance().saveData("userid",result.getUserId()+"");
                    PreferencesUtil.getInstance().saveData("openid",face.getOpenid());
                    PreferencesUtil.getInstance().saveData("dtype",face.getDtype());
                    PreferencesUtil.getInstance().saveData("logintype","ture");
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    makeText(error_msg);
                    dismissProgressDialog();
                }
            });
        }
    }

    public interface BindPhoneFace {
        String getPhone();

        String getSMS();

        String getType();

        String getPWD();

        String getNikename();

        String getOpenid();

        String getDtype();

        String getImgurl();

        void sendSMSSuccess();

        void sendSMSFaile();

        void beginNet();

        void registerSuccess(UserBean userBean);
    }
}
