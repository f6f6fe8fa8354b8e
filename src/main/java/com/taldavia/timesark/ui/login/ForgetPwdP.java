/*
 * Handles the password-reset flow for a ForgetPwdFace view. sendSms validates the phone, disables
 * the send control through beginNet, requests a code and reports success or failure back. findPwd
 * validates all inputs in order, then sends phone, code, password and confirmation to the findPwd
 * endpoint. On success it shows a toast and finishes the host activity.
 */
package com.taldavia.timesark.ui.login;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

public class ForgetPwdP extends PresenterBase{
    private ForgetPwdFace face;
    private ForgetPwdP presenter;

    public ForgetPwdP(ForgetPwdFace face, FragmentActivity activity) {
        this.face=face;
        setActivity(activity);
    }

    public void sendSms(){

        // An invalid phone sends no request, and sendSMSFaile lets the view re-enable its control.
        if (!RegexUtils.checkMobile(face.getPhone())){
            makeText("电话号码格式不正确");
            face.sendSMSFaile();
        }else{
            // The control is disabled before the request; the failure callback re-enables it.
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

    public void findPwd(){
        // Checks run in order and stop at the first failure with one toast: empty phone, phone
        // format, empty code, empty password, empty confirmation, mismatch, then a length under 6.
        if(TextUtils.isEmpty(face.getPhone())){
            makeText("请输入手机号码");
        }else if(!RegexUtils.checkMobile(face.getPhone())){
            makeText("电话号码格式不正确");
        }else if(TextUtils.isEmpty(face.getSMS())){
            makeText("请输入验证码");
        }else if(TextUtils.isEmpty(face.getPWD())){
            makeText("新密码不能为空，请输入您的新密码");
        }else if(TextUtils.isEmpty(face.getConfirmPWD())){
            makeText("确认密码不能为空，请确认您的密码");
        } else if(!face.getPWD().equals(face.getConfirmPWD())){
            makeText("两次密码不一致");
        } else if(face.getPWD().length()<6){
            // For example, a password "abc12" with a matching confirmation passes every earlier
            // check and stops here, because its length is 5.
            makeText("密码必须再6-32间");
        }else{
            showProgressDialog();
            // Both password and confirmation are sent, even though they are already known to be
            // equal.
            NetworkUtils.getNetworkUtils().findPwd(face.getPhone(), face.getSMS(), face.getPWD(), face.getConfirmPWD(), new HttpBack<Object>() {
                @Override
                public void onSuccess(String data) {
                    dismissProgressDialog();
                    makeText("修改成功");
                    // Success closes the host activity.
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
                    // Failure leaves the screen open and shows the server's message.
                    makeText(error_msg);
                    dismissProgressDialog();
                }
            });
        }
    }

    public interface ForgetPwdFace{
        String getPhone();
        String getSMS();
        String getType();
        String getPWD();
        String getConfirmPWD();
        void sendSMSSuccess();
        void sendSMSFaile();
        void beginNet();
    }
}
