/*
 * Presenter for the user-info screen. Most operations follow one pattern: show a progress dialog,
 * call the shared NetworkUtils, and on success dismiss the dialog and pass the result to
 * MineUserInfoFace. On failure they dismiss the dialog and show the server's error text. upload
 * returns the first server path of an uploaded image. userperfect sends six profile fields read
 * from the face. getbindinfo loads third-party binding data. get_bundling and get_unbundling
 * change a binding for the type the face reports. get_checkauth fetches the verification status
 * without a dialog and passes the raw string to the face. Each operation answers on exactly one
 * non-empty success callback; the others are left empty.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.taldavia.timesark.beans.BindInfoBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class MineUserInfoP extends PresenterBase {

    private MineUserInfoFace face;
    private MineUserInfoP presenter;

    /**
     * The face supplies request inputs and receives results; the activity backs the dialogs and
     * the toasts.
     */
    public MineUserInfoP(MineUserInfoFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 上传图片，获取路径
     */
    public void upload(String url) {
        showProgressDialog();
        // Sends the stored token and the local file path. Only the first returned path reaches
        // face.setImage.
        NetworkUtils.getNetworkUtils().upload(application.getToken(), "0", url, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                dismissProgressDialog();
                face.setImage(result.get(0));
            }

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });

    }

    /**
     * 完善个人信息
     */
    public void userperfect() {
        showProgressDialog();
        // All six profile values are read from the face when the request is built, so the screen
        // must hold the final values before calling.
        NetworkUtils.getNetworkUtils().userperfect(face.getImageUrl(), face.getNickName(), face.getSexs(), face.getBirthDay(),
                face.getEmails(), face.getUserwork(), new HttpBack<Object>() {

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

                    @Override
                    public void onSuccess(String data) {
                        // Success only dismisses the dialog; the face is not told the profile was
                        // saved.
                        dismissProgressDialog();
                    }
                });


    }

    /***
     * 获取第三方绑定信息
     */
    public void getbindinfo() {
        showProgressDialog();
        // The binding info arrives as a single object, so only the object callback does work here.
        NetworkUtils.getNetworkUtils().get_bundinfo(new HttpBack<BindInfoBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<BindInfoBean> result) {

            }

            @Override
            public void onSuccess(BindInfoBean bindInfo) {
                // The face is updated before the dialog is dismissed.
                face.setbundinfo(bindInfo);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });

    }


    /**
     * 解绑
     */
    public void get_unbundling() {
        showProgressDialog();
        // The face's binding type selects which third-party account is unbound.
        NetworkUtils.getNetworkUtils().get_unbundling(face.getDtype(), new HttpBack<Object>() {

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

            @Override
            public void onSuccess(String data) {
                // The face is notified only on the string-form success; the list and object
                // callbacks stay silent.
                face.unbundingSuccess();
                dismissProgressDialog();
            }
        });
    }

    /***
     * 第三方绑定账号
     */
    public void get_bundling() {
        showProgressDialog();
        // Sends both the binding type and the third-party id from the face; on success
        // face.bundingSuccess runs.
        NetworkUtils.getNetworkUtils().get_bundling(face.getDtype(), face.getOpendid(), new HttpBack<Object>() {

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

            @Override
            public void onSuccess(String data) {
                face.bundingSuccess();
                dismissProgressDialog();
            }
        });
    }

    /**
     * 认证——检查认证
     */
    public void get_checkauth(){

        // No progress dialog is shown for this check, so the failure path only shows the error
        // text.
        NetworkUtils.getNetworkUtils().get_checkauth(new HttpBack<Object>() {

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
            }

            @Override
            public void onSuccess(String data) {
                // The status is passed as the raw response string; interpreting it is left to the
                // face.
                face.setAuthStatus(data);
                Log.e("=====",data);

            }
        });

    }

    /**
     * Getters are read when a request is built; the other methods are called back with results or
     * success signals.
     */
    public interface MineUserInfoFace {
        String getImageUrl();

        String getNickName();

        String getSexs();

        String getBirthDay();

        String getEmails();

        String getUserwork();

        void setImage(String imageUrl);

        void setbundinfo(BindInfoBean bindInfo);

        void unbundingSuccess();

        void bundingSuccess();

        String getDtype();

        String getOpendid();

        void setAuthStatus(String status);

    }


}
