/*
 * Fetches one points order's details behind a progress dialog and hands the parsed object to its
 * OrderDetailsFace view. get_OrderIntegraldetails reads the order id from the face at call time,
 * so the view must have the id ready before calling it.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.OrderIntegralDetails;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 订单details
 */
public class OrderIntegralDetailsP extends PresenterBase {
    private OrderIntegralDetailsP presenter;

    private OrderDetailsFace face;

    public OrderIntegralDetailsP(OrderDetailsFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 订单详情
     */
    public void get_OrderIntegraldetails() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_orderintegraldetails(face.getPtorderid(), new HttpBack<OrderIntegralDetails>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<OrderIntegralDetails> result) {

            }

            @Override
            public void onSuccess(OrderIntegralDetails result) {
                // Only the single-object overload acts; the String and list overloads do nothing
                // for this request.
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // On failure the view receives nothing, and only the server message is shown.
                makeText(error_msg);
                dismissProgressDialog();
            }
        });

    }


    /**
     * getPtorderid supplies the order id to request, and setResult receives the details after the
     * dialog closes.
     */
    public interface OrderDetailsFace {
        String getPtorderid();

        void setResult(OrderIntegralDetails result);
    }

}
