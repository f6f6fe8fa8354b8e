/*
 * Sends two order actions for the points exchange record, deleting an order and confirming
 * receipt, each behind a progress dialog. Each method passes the given order id to NetworkUtils.
 * On success it closes the dialog and calls the matching IntegralRecordFace callback. On failure
 * it shows the server message and closes the dialog without calling the face.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class IntegralRecordDoP extends PresenterBase {
    private IntegralRecordDoP presenter;

    private IntegralRecordFace face;

    public IntegralRecordDoP(IntegralRecordFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    //get_delintegralOrder  积分兑换记录-删除订单
    public void get_delintegralOrder(String orderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_delintegralOrder(orderid, new HttpBack<Object>() {
            // Only this String overload closes the dialog and reports success; the list and object
            // overloads do nothing.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.delSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // The face is not told of the failure, so the view keeps its current state.
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    // 积分兑换记录-确认收货
    public void get_integralcomfir(String ptorderid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_integralcomfir(ptorderid, new HttpBack<Object>() {
            // As with delete, only the String reply closes the dialog and reports the
            // confirmation.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.comfirmreceiveSuccess();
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

    /**
     * Callbacks fired only after the server accepts the delete or the receipt confirmation.
     */
    public interface IntegralRecordFace {
        void delSuccess();

        void comfirmreceiveSuccess();
    }

}
