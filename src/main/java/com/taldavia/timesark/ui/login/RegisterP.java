/*
 * Validates registration input read through RegisterFace, calls NetworkUtils, and reports results
 * back through the face's callbacks. sendSms checks the phone number, disables the send button
 * through beginNet, shows progress and requests a code; success calls sendSMSSuccess and failure
 * calls sendSMSFaile. register validates in a fixed order and then submits. On success it stores
 * the user in the application, posts a "refreshinfo" event, starts HeartbeatService with the
 * token, saves login data to preferences and hands the user to registerSuccess.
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

public class RegisterP extends PresenterBase {
    private RegisterFace face;
    private RegisterP presenter;
    public RegisterP(RegisterFace face, FragmentActivity activity) {
        this.face=face;
        setActivity(activity);
    }

    public void sendSms(){
        // The phone is checked before beginNet. sendSMSFaile is called anyway so the send button
        // ends up clickable.
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
            face.sendSMSFaile();
            return;
        }
        face.beginNet();
        showProgressDialog();
        // Of the three onSuccess overloads, only the String one acts. It closes the progress
        // dialog and lets the screen start its countdown.
        NetworkUtils.getNetworkUtils().sendSms(face.getPhone(), face.getType(), new HttpBack<Object>() {

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.sendSMSSuccess();
            }

            @Override
            public void onFailure(int statusCode,String error_msg) {
                makeText(error_msg);
                face.sendSMSFaile();
                dismissProgressDialog();
            }
        });
    }
    public void register(){
        if (!RegexUtils.checkMobile(face.getPhone())) {
            makeText("电话号码格式不正确");
            return;
        }
        if(TextUtils.isEmpty(face.getSMS())){
            makeText("请输入验证码");
            return;
        }
        if(TextUtils.isEmpty(face.getPWD())){
            makeText("请输入密码");
            return;
        }
        // The match check comes before the length check, so "12345" typed twice passes the match
        // and is then rejected for length. Only a minimum of 6 characters is tested.
        if(!face.getPWD().equals(face.getConfirmPWD())){
            makeText("两次密码不一致");
            return;
        }
        if(face.getPWD().length()<6){
            makeText("密码必须再6-32间");
            return;
        }
        showProgressDialog();
        // getPID may be empty; it is sent without validation.
        NetworkUtils.getNetworkUtils().register(face.getPhone(), face.getSMS(), face.getPWD(), face.getPID(), new HttpBack<UserBean>() {
            @Override
            public void onSuccess(UserBean result) {
                dismissProgressDialog();
                // The user is stored in the application before the heartbeat Intent is built and
                // before registerSuccess runs.
                application.setUserBean(result);
                // Posts the value 0 under the tag "refreshinfo"; subscribers registered for that
                // tag receive it.
                EventBus.getDefault().post(0,"refreshinfo");
                //开启心跳服务
                Intent service1 = new Intent(getActivity(), HeartbeatService.class);
                // The service receives the action "HEARTBEAT_LOGIN" and the current token as the
                // "token" extra.
                service1.setAction("HEARTBEAT_LOGIN");
                service1.putExtra("token",  application.getToken());
                getActivity().startService(service1);

                //保存登录信息
                PreferencesUtil.getInstance().saveData("account",face.getPhone());
                // Login data is saved under the keys account, pwd, userid and logintype. The
                // numeric user id becomes a string by concatenating with "", and logintype is
                // stored as the text "false".
                PreferencesUtil.getInstance().saveData("pwd",face.getPWD());
                PreferencesUtil.getInstance().saveData("userid",result.getUserId()+"");
                PreferencesUtil.getInstance().saveData("logintype","false");
                face.registerSuccess(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<UserBean> result) {

            }

            @Override
            public void onFailure(int statusCode,String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }
    /**
     * Callbacks the register screen implements: input getters read at call time, plus
     * notifications for the SMS request and for registration.
     */
    public interface RegisterFace{
        String getType();
        String getPhone();
        String getSMS();
        String getPWD();
        String getPID();
        String getConfirmPWD();
        void sendSMSSuccess();
        void sendSMSFaile();
        void beginNet();
        void registerSuccess(UserBean result);
    }
}
