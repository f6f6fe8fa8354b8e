/*
 * Drives a recharge in two steps. add_userrecharge creates a recharge order from the view's amount
 * and pay type and hands the returned order number to the view's setSuccss. The view then calls
 * getalipayconfig or getrechargewechatpay, which read that number back through getGroupnum and
 * pass a payment bean to pay or wxPay. The payment calls therefore depend on the view storing the
 * order number it received in setSuccss before calling them.
 */
package com.taldavia.timesark.ui.mine.balance;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.AliPayBean;
import com.taldavia.timesark.beans.WeChatBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 充值
 */
public class RechargeP extends PresenterBase {
    private RechargeFace face;
    private RechargeP presenter;

    public RechargeP(RechargeFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void add_userrecharge() {
        // Only an empty amount is caught here and shows a prompt without any request; blanks or
        // non-numeric text go to the server unchanged.
        if (face.getPrice().equals(""))
            makeText("请输入充值金额");
        else {
            showProgressDialog();
            // Amount and pay type are both sent as the text the view returns.
            NetworkUtils.getNetworkUtils().getuserrecharge(face.getPrice(), face.getPaytype(), new HttpBack<Object>() {

                @Override
                public void onSuccess(ArrayList<Object> result) {

                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onSuccess(String data) {
                    dismissProgressDialog();
                    // The order number arrives only in the String overload; the view continues
                    // with the payment step from here.
                    face.setSuccss(data);
                }

                @Override
                public void onFailure(int statusCode, String error_msg) {
                    makeText(error_msg);
                    dismissProgressDialog();
                }
            });
        }
    }
    /**
     * 支付宝
     */
    public void getalipayconfig() {
        // The server supplies the Alipay configuration, which is then completed with details of
        // this recharge.
        NetworkUtils.getNetworkUtils().getrechargealipayconfig(new HttpBack<AliPayBean>() {

            @Override
            public void onSuccess(ArrayList<AliPayBean> result) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(AliPayBean result) {
                dismissProgressDialog();
                // Body, subject, amount and order number are filled in on the returned bean so
                // that it describes this recharge before it reaches pay.
                result.setBody("余额充值");
                result.setPrice(face.getPrice());
                result.setOutTradeNo(face.getGroupnum());
                result.setSubject("余额充值");
                face.pay(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }
    public void getrechargewechatpay() {
        // The WeChat request sends the order number and the returned bean is passed on unchanged.
        NetworkUtils.getNetworkUtils().getrechargewechatpay(face.getGroupnum(), new HttpBack<WeChatBean>() {
            @Override
            public void onSuccess(ArrayList<WeChatBean> result) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(WeChatBean result) {
                dismissProgressDialog();
                face.wxPay(result);
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Callbacks through which the presenter reads form input and the order number and hands over
     * payment data.
     */
    public interface RechargeFace {
        String getPrice();//价格

        String getPaytype();//支付方式

        /**
         * Receives the new order number; the implementation is expected to store it and start the
         * payment step.
         */
        void setSuccss(String groupnum);//订单号

        String getGroupnum();

        void pay(AliPayBean bean);

        void wxPay(WeChatBean bean);
    }
}
