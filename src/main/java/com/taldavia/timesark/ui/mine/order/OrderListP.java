/*
 * Loads pages of the user's order list and checks whether a pre-sale order can be paid yet.
 * get_orderlist reads status, page and size from the face. The page number captured before the
 * request decides where the result goes: page 1 replaces the list, any other page is appended, and
 * a failure reports the page that failed. checkactivity asks the server about an order number. It
 * then either shows a not-yet-on-sale message or opens PayUI for the returned group number.
 */
package com.taldavia.timesark.ui.mine.order;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.ArriverBean;
import com.taldavia.timesark.beans.OrderListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.ui.shopcar.confirm.PayUI;

import java.util.ArrayList;

public class OrderListP extends PresenterBase {

    private OrderListP presenter;

    public interface OrderListFace {

        int getPager();

        String getSize();

        String getStatus();

        void setResult(ArrayList<OrderListBean> result);

        void addResult(ArrayList<OrderListBean> result);

        void loadFail(int pager);
    }

    private OrderListFace face;

    public OrderListP(OrderListFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_orderlist() {
        showProgressDialog();

        // Captured once as a final so the callbacks use the page that was requested even if the
        // face's page changes before the reply. For example, a request for page 3 is answered
        // through addResult, and a failure reports loadFail(3).
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_orderlist(face.getStatus(), String.valueOf(pager), face.getSize(), new HttpBack<OrderListBean>() {

            @Override
            public void onSuccess(String t) {

            }

            @Override
            public void onSuccess(ArrayList<OrderListBean> result) {
                dismissProgressDialog();
                // An exception thrown by the face while setting or appending is caught and
                // printed, so it does not escape the callback. The dialog has already been
                // dismissed by then.
                try {
                    if (pager == 1) {
                        face.setResult(result);
                    } else {
                        face.addResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(OrderListBean t) {
            }

            // On failure the dialog is dismissed and the face is told which page failed. No message
            // is shown and the current list stays as it was.
            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                face.loadFail(pager);
            }
        });
    }

    public void checkactivity(String orderNo) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().checkactivity(orderNo, new HttpBack<ArriverBean>() {
            @Override
            public void onSuccess(String t) {
            }

            @Override
            public void onSuccess(ArrayList<ArriverBean> ts) {

            }

            @Override
            public void onSuccess(ArriverBean t) {
                dismissProgressDialog();
                // isarrive 0 means the sale has not started and only a message is shown; any other
                // value goes on to payment.
                if (t.getIsarrive() == 0) {
                    makeText("预售商品还没有到开售时间");
                } else {
                    Intent intent = new Intent(getActivity(), PayUI.class);
                    // The extras carry the group number from the reply rather than the orderNo
                    // passed in, plus show as true and the delivery mode as a string.
                    intent.putExtra("orderNo", t.getGroupnum());
                    intent.putExtra("show", true);
                    intent.putExtra("disptype", t.getDeliverymode() + "");
                    getActivity().startActivity(intent);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }
}
