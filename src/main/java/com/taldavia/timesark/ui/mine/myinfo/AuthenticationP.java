/*
 * Presenter for real-name verification. upload sends a local image file and reports the returned
 * server path to the face. get_saveauth checks the four inputs the face supplies and submits them
 * in one request. On success it shows a message, clears the activity stack down to TabUI and
 * finishes the current activity. Each network call shows a progress dialog first. Each failure
 * path dismisses it and shows the server's error text.
 */
package com.taldavia.timesark.ui.mine.myinfo;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.utils.UIManager;

import java.util.ArrayList;

public class AuthenticationP extends PresenterBase{
    private AuthenticationFace face;
    private AuthenticationP presenter;

    /**
     * The face supplies the form values and receives uploaded image paths; the activity backs the
     * dialogs and the toasts.
     */
    public AuthenticationP(AuthenticationP.AuthenticationFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 上传图片，获取路径
     */
    public void upload(String url) {
        showProgressDialog();
        // Passes the stored login token and the local file path. Only the first path in the
        // returned list is forwarded, through face.setImage.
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
     * 实名认证——提交实名认证信息
     */
    public void get_saveauth() {
        // Checks run in a fixed order, and only the first empty field is reported. With a name
        // filled in and the card number empty, the user sees only the ID-number prompt and nothing
        // is sent.
        if(TextUtils.isEmpty(face.getrealname())){
            makeText("请输入您的真实姓名");
        }else if(TextUtils.isEmpty(face.getcard())){
            makeText("请输入您的身份证号");
        }else if(TextUtils.isEmpty(face.getfrontimg())){
            makeText("请上传身份证正面照");
        }else if(TextUtils.isEmpty(face.getbackimg())){
            makeText("请上传身份证背面照");
        }else {
            showProgressDialog();
            // Reads each value from the face again when sending, so the request uses what the form
            // holds at this moment.
            NetworkUtils.getNetworkUtils().get_saveauth(face.getrealname(), face.getcard(), face.getfrontimg(), face.getbackimg(),
                    new HttpBack<Object>() {

                // Success arrives on the string callback; the list and object callbacks are empty
                // and would leave the dialog showing.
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
                    makeText("认证成功");
                    dismissProgressDialog();
                    // Pops every activity except TabUI, then finishes the current one in case it
                    // is still on the stack.
                    UIManager.getInstance().popOtherActivity(TabUI.class);
                    getActivity().finish();
                }
            });
        }
    }

    /**
     * Getters are read only when the submit request is built; setImage is called once per
     * completed upload.
     */
    public interface AuthenticationFace {
        String getrealname();
        String getcard();
        String getfrontimg();
        String getbackimg();

        void setImage(String image);

    }


}
