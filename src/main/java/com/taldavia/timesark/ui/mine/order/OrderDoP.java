/*
 * Runs three order actions: delete, confirm receipt and cancel. Each is one request through the
 * shared NetworkUtils instance. Every method shows the progress dialog first. Only the String form
 * of onSuccess dismisses it and reports to the face; the list and object forms do nothing. On
 * failure the server message goes to makeText, the dialog is dismissed and the face is not called.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class OrderDoP extends PresenterBase {
    private OrderDoP presenter;

    /**
     * Implemented by the calling screen. Each method is called after its matching request
     * succeeds; none is called on failure.
     */
    public interface OrderDoFace {
        void delSuccess();

        void comfirmreceiveSuccess();

        void cancalSuccess();
    }

    private OrderDoFace face;

    public OrderDoP(OrderDoFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * The order id is passed through unchanged, and the success body is never read: the arrival of
     * the String reply alone counts as success.
     */
    public void getdelOrder(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_delOrder(orderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.delSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> ts) {

            }

            @Override
            public void onSuccess(Object t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                // Only a message is shown here, so the caller's screen keeps its state after a
                // failed delete.
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public void getcomfirmreceive(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_comfirmreceive(orderid, new HttpBack<Object>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.comfirmreceiveSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> ts) {

            }

            @Override
            public void onSuccess(Object t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * status and reason go to the cancel request unchanged and unchecked, along with the order id.
     */
    public void getcancelorder(String orderid, String status, String reason) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_cancelorder(orderid, status, reason, new HttpBack<Object>() {
            @Override
            public void onSuccess(String t) {
                dismissProgressDialog();
                face.cancalSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> ts) {

            }

            @Override
            public void onSuccess(Object t) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }
}
