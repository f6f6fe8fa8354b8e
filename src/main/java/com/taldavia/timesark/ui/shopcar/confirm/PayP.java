/*
 * Presenter for the order payment screen. Each public method sends one request through
 * NetworkUtils, keyed by the order number the view returns from getGroupnum, and reports back
 * through PayFace. getmoney must succeed before getalipayconfig, because the amount it caches in
 * price is copied into the Alipay bean. Balance payment is a two-step chain: checkpaypass verifies
 * the password and on success calls balancepay, which ends in paySuccess. A failure at either step
 * calls payFauture. Failures show the server message as a toast.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.WeChatBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class PayP extends PresenterBase {
    private PayP presenter;
    private PayFace face;
    /**
     * Amount cached by getmoney for getalipayconfig; it stays at "0.00" until a getmoney call
     * succeeds.
     */
    private String price = "0.00";

    public PayP(PayFace face, FragmentActivity fragmentActivity) {
        this.face = face;
        setActivity(fragmentActivity);
    }


    /**
     * Callbacks the screen implements; the presenter calls them from the HttpBack handlers and
     * reads the order number through getGroupnum at each request.
     */
    public interface PayFace {
        String getGroupnum();

        void setMoney(String money);

        void paySuccess(String ordensn);

        void payFauture();

        void pay(AliPayBean result);

        void wxPay(WeChatBean result);
    }

    /**
     * Only the String overload carries the amount; the list and object overloads are left empty
     * because this answer is handled as plain text.
     */
    public void getmoney() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getmoney(face.getGroupnum(), new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            // The same string is shown through setMoney and kept in price, so a later Alipay
            // request carries the amount that was displayed.
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setMoney(data);
                price = data;

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Verifies the payment password. On success it goes straight on to balancepay without
     * dismissing the dialog, since balancepay shows it again and closes it when it ends.
     */
    public void checkpaypass(String paypasword) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().checkpaypass(paypasword, new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                balancepay();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // payFauture lets the screen reset the password entry for another try.
                face.payFauture();
            }
        });
    }

    /**
     * The second argument is always the fixed string "0". On success, paySuccess gets the order
     * number from getGroupnum, not anything from the response.
     */
    public void balancepay() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().balancepay(face.getGroupnum(), "0", new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.paySuccess(face.getGroupnum());
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.payFauture();
            }
        });
    }

    /**
     * Sends a chosen time, in the HH:mm form PayUI builds, for the current order; success only
     * closes the dialog and tells the view nothing.
     */
    public void checktime(String time) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().checktime(face.getGroupnum(), time, new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Fetches the Alipay settings as one AliPayBean, then fills in this order's details before
     * handing it to the view.
     */
    public void getalipayconfig() {
        NetworkUtils.getNetworkUtils().getalipayconfig(new HttpBack<AliPayBean>() {
            @Override
            public void onSuccess(ArrayList<AliPayBean> result) {

            }

            @Override
            public void onSuccess(AliPayBean result) {
                dismissProgressDialog();
                // Body and subject get the same fixed label, price comes from the cached amount
                // and the trade number is the order number, so the Alipay request matches this
                // order.
                result.setBody("购买商品");
                result.setPrice(price);
                result.setOutTradeNo(face.getGroupnum());
                result.setSubject("购买商品");
                face.pay(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * The WeChat parameters are passed to wxPay unchanged; the outcome of the WeChat payment
     * reaches PayUI as a DataPayEvent, not through this presenter.
     */
    public void wechatpay() {
        NetworkUtils.getNetworkUtils().wechatpay(face.getGroupnum(), new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(ArrayList<WeChatBean> result) {

            }

            @Override
            public void onSuccess(WeChatBean result) {
                dismissProgressDialog();
                face.wxPay(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }
}
