/*
 * Loads pages of messages and deletes single messages for a view implementing MessageFace, showing
 * a progress dialog while each request runs. For a load, the page number and page size are read
 * from the view when the request is sent. The reply for page 1 replaces the view's list and the
 * reply for any later page is appended, while a failure reports that same page back through
 * loadFail. A delete carries the row position through the request so the view removes the row only
 * after the server reports success.
 */
package com.taldavia.timesark.ui.home.message;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.MessageBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class MessageP extends PresenterBase {

    private MessageFace messageFace;

    private MessageP presenter;

    public MessageP(MessageFace messageFace, FragmentActivity activity) {
        this.messageFace = messageFace;
        setActivity(activity);
    }

    public void queryMessages() {
        showProgressDialog();
        // Captured as final so the callbacks act on the page that was sent, even if the view's
        // counter moves before the reply; if page 3 is sent and a refresh resets the counter to 1
        // meanwhile, this reply is still appended.
        final int pager = messageFace.getPager();
        NetworkUtils.getNetworkUtils().queryMessages(String.valueOf(pager), messageFace.getSize(), new HttpBack<MessageBean>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<MessageBean> result) {
                dismissProgressDialog();
                // Page 1 means a fresh list, whether from the first load or a refresh, so it
                // replaces rather than appends.
                if (pager == 1) {
                    messageFace.setResult(result);
                } else {
                    messageFace.addResult(result);
                }
            }

            @Override
            public void onSuccess(MessageBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // The view gets the failed page number so it can correct its own counter.
                messageFace.loadFail(pager);
            }
        });
    }

    public void deleteMessageById(String Id, final int position) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().deleteMessageById(Id, new HttpBack<Object>() {

            @Override
            public void onSuccess(String data) {
                // A successful delete arrives through the string callback; the stored position
                // tells the view which row to drop before the success toast is shown.
                messageFace.deleteSuccess(position);
                makeText("删除成功");
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }


            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the row stays in the list; only the error text is shown.
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }


    public interface MessageFace {
        public int getPager();

        public String getSize();

        public void setResult(ArrayList<MessageBean> result);

        public void addResult(ArrayList<MessageBean> result);

        public void loadFail(int pager);

        public void deleteSuccess(int position);
    }

}
