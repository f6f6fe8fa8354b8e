/*
 * Fetches one order's details for an OrderDetailsFace view. get_orderdetails shows a progress
 * dialog, requests the id given by face.getOrderid(), and on a single-bean success hides the
 * dialog and hands the bean to setResult. A failure shows the error text.
 */
package com.taldavia.timesark.ui.mine.order.fragment;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.OrderDetailsBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class OrderDetailsP extends PresenterBase {
    private OrderDetailsP presenter;
    private OrderDetailsFace face;

    public OrderDetailsP(OrderDetailsFace face, FragmentActivity activity) {
        // The view is held here and is called back from the network callbacks.
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取订单详情
     */
    public void get_orderdetails() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_orderdetails(face.getOrderid(), new HttpBack<OrderDetailsBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<OrderDetailsBean> result) {

            }

            @Override
            public void onSuccess(OrderDetailsBean result) {
                dismissProgressDialog();

                face.setResult(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The message is shown before the dialog is dismissed, and setResult is not called
                // on failure.
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Implemented by the screen that needs the details. getOrderid supplies the request id and
     * setResult receives the bean.
     */
    public interface OrderDetailsFace {
        void setResult(OrderDetailsBean result);

        String getOrderid();
    }
}
