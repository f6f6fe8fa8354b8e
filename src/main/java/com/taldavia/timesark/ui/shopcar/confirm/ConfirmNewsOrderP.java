/*
 * Presenter for the order-confirmation screen: it runs four requests through NetworkUtils and
 * passes each result back to the ConfirmOrderFace it was built with. Each public method shows a
 * progress dialog, starts one request with an HttpBack, and acts in only one of that callback's
 * three onSuccess overloads: the list one for addresses, the object one for freight, and the
 * string one for arrival time and order submit. Every failure dismisses the dialog and shows the
 * server's error text. addOrder holds no order data of its own and reads every field from the face
 * when it is called.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.Addressbean;
import com.taldavia.timesark.beans.BillBean;
import com.taldavia.timesark.beans.FreightBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class ConfirmNewsOrderP extends PresenterBase {
    /**
     * The view that results are pushed to and order fields are read from; set once in the
     * constructor.
     */
    private ConfirmOrderFace face;

    private ConfirmNewsOrderP presenter;

    public ConfirmNewsOrderP(ConfirmOrderFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /// 获取用户默认收货地址
    public void selectAddrByUserId() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_selectAddrByUserId(new HttpBack<Addressbean>() {
            @Override
            public void onSuccess(ArrayList<Addressbean> result) {
                dismissProgressDialog();
                int position = -1;
                for (int i = 0; i < result.size(); i++) {
                    if (result.get(i).getIsdefault() == 1) {
                        position = i;

                    }
                }
                // -1 means no address was flagged as default, so the screen switches to its
                // no-address view.
                if (position == -1) {
                    face.noAddress();
                } else {
                    face.setAddress(result.get(position));
                }
            }

            @Override
            public void onSuccess(Addressbean result) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    // 获取送达时间信息
    public void getarriveConfigSet() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getarriveConfigSet(new HttpBack<Object>() {


            @Override
            public void onSuccess(ArrayList<Object> result) {
            }

            @Override
            public void onSuccess(Object result) {

            }


            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // The raw string goes straight to the view, which parses it as a number of
                // minutes.
                face.setTime(data);

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    // 获取运费
    public void getfreight() {
        showProgressDialog();
        // The amount sent for the freight calculation is read from the face at the moment of the
        // call.
        NetworkUtils.getNetworkUtils().getfreight(face.getTotalPrice(), new HttpBack<FreightBean>() {


            @Override
            public void onSuccess(ArrayList<FreightBean> result) {

            }

            @Override
            public void onSuccess(FreightBean result) {
                // The dialog is dismissed only in this overload, since freight arrives as a single
                // object.
                dismissProgressDialog();
                face.setFreight(result);
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    // 提交订单
    public void addOrder(String orderparams) {
        showProgressDialog();
        // Every argument is read from the face when this runs, so address, times, invoice data and
        // cart ids must be set on the view beforehand.
        NetworkUtils.getNetworkUtils()
                .addOrder(orderparams, face.getReceiveaddrid(), face.getDisptype(), face.getArrivetime(), face.getTimetype(),
                        face.getInvoicetype(), face.getBillBean(), face.getScids(), face.getOrderType(), new HttpBack<Object>() {


                            @Override
                            public void onSuccess(ArrayList<Object> result) {

                            }

                            @Override
                            public void onSuccess(Object result) {

                            }

                            @Override
                            public void onSuccess(String data) {
                                dismissProgressDialog();
                                // The dispatch type is read from the face again on success, and
                                // the returned string is passed on as the order number.
                                face.addSuccess(face.getDisptype(), data);
                            }

                            @Override
                            public void onFailure(int statusCode, String error_msg) {
                                dismissProgressDialog();

                                makeText(error_msg);
                            }
                        });
    }


    /**
     * Contract between presenter and screen: the setters receive request results, and the getters
     * supply the fields for the freight and order requests.
     */
    public interface ConfirmOrderFace {

        // 设置地址
        void setAddress(Addressbean address);

        // 设置邮费
        void setFreight(FreightBean result);

        // 获取用于计算运费的订单金额
        String getTotalPrice();

        // 获取收货地址id
        String getReceiveaddrid();

        String getDisptype();

        String getArrivetime();

        String getTimetype();

        String getInvoicetype();

        BillBean getBillBean();

        String getOrderType();

        String getScids();

        // 没地址
        void noAddress();

        // 设置默认配送时间
        void setTime(String time);

        // 订单提交成功
        void addSuccess(String disptype, String orderNo);
    }
}
