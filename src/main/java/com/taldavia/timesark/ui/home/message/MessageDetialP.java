/*
 * Fetches one message's detail by the id the view supplies, showing a progress dialog while the
 * request runs. The view implements MessageDetialFace: getId is read when the request is sent, and
 * setResult receives the reply wrapped in a one-element list. Only the single-object success
 * callback and the failure callback act; the string and list success callbacks do nothing.
 */
package com.taldavia.timesark.ui.home.message;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.MessageDetialBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class MessageDetialP extends PresenterBase {

    private MessageDetialFace messageDetialFace;

    private MessageDetialP presenter;

    public MessageDetialP(MessageDetialFace messageDetialFace, FragmentActivity activity) {
        this.messageDetialFace = messageDetialFace;
        setActivity(activity);
    }

    public void queryMessagesById() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().queryMessagesById(messageDetialFace.getId(), new HttpBack<MessageDetialBean>() {


            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<MessageDetialBean> result) {

            }

            @Override
            public void onSuccess(MessageDetialBean result) {
                // The single bean is wrapped because setResult and the adapter behind it take a
                // list.
                ArrayList<MessageDetialBean> arrayList = new ArrayList<MessageDetialBean>();
                arrayList.add(result);
                dismissProgressDialog();
                messageDetialFace.setResult(arrayList);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure setResult is not called, so the list keeps whatever it showed before.
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public interface MessageDetialFace {
        public String getId();

        public void setResult(ArrayList<MessageDetialBean> result);
    }
}
