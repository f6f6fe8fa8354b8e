/*
 * Validates and submits user feedback: the content and phone number are read from the FeedBackFace
 * view, checked, and sent to the server. The first failing check shows its message and stops, so
 * no dialog or request happens in that case. On success the view is told through submitSuccess; on
 * failure the server's message is shown and the dialog closed.
 */
package com.taldavia.timesark.ui.mine.feedback;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.ui.mine.footprint.FootprintP;
import com.taldavia.timesark.utils.RegexUtils;

import java.util.ArrayList;

public class FeedBackP extends PresenterBase {

    private FeedBackFace face;
    private FootprintP presenter;

    public FeedBackP(FeedBackFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    //添加反馈信息
    public void AddFeefBack() {
        String content = face.getContent();
        String phone = face.getPhone();
        // Checks run in this order: empty content, empty phone, then phone format via
        // RegexUtils.checkMobile; only input that passes all three reaches the network.
        if (TextUtils.isEmpty(content)) {
            makeText("请输入您的反馈意见");
        } else if (TextUtils.isEmpty(phone)) {
            makeText("请输入您的电话号码");
        } else if (!RegexUtils.checkMobile(phone)) {
            makeText("电话号码格式不正确");
        } else {
            showProgressDialog();
            NetworkUtils.getNetworkUtils().get_addFeedBack(content, phone, new HttpBack<Object>() {

                // This string variant is the one that handles success for this request; the list
                // and object variants do nothing.
                @Override
                public void onSuccess(String data) {
                    dismissProgressDialog();
                    face.submitSuccess();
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

    public  interface FeedBackFace {
        String getContent();
        String getPhone();
        void submitSuccess();
    }
}
