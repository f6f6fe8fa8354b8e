/*
 * Presenter for the payment result screen: getorderpoint asks the server for the order's reward
 * details, keyed by the order number from getGroupnum, and passes the single PaySuccessBean to
 * setResult. On failure it shows the server message and closes the progress dialog without calling
 * the view.
 */
package com.taldavia.timesark.ui.shopcar.confirm;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.PaySuccessBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class PayResultP extends PresenterBase {
    private PayResultP presenter;
    private PayResultFace face;

    public PayResultP(PayResultFace face, FragmentActivity fragmentActivity) {
        this.face=face;
        setActivity(fragmentActivity);
    }

    public interface PayResultFace {
        String getGroupnum();
        void setResult(PaySuccessBean result);
    }

    public void getorderpoint(){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getorderpoint(face.getGroupnum(), new HttpBack<PaySuccessBean>() {
            @Override
            public void onSuccess(ArrayList<PaySuccessBean> result) {

            }

            // Only the single-object overload is used; the list and string forms stay empty.
            @Override
            public void onSuccess(PaySuccessBean result) {
                dismissProgressDialog();
                face.setResult(result);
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
