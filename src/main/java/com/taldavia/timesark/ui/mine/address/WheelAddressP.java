/*
 * Presenter that fetches the full region list for the address wheel picker with one NetworkUtils
 * call and passes it to WheelAddressFace.setResult. A progress dialog covers the request and is
 * dismissed on a list result or on failure.
 */
package com.taldavia.timesark.ui.mine.address;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.AllAddressBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class WheelAddressP extends PresenterBase {
    public WheelAddressP(WheelAddressFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    private WheelAddressFace face;

    public void myaddress() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_alladdress(new HttpBack<AllAddressBean>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<AllAddressBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(AllAddressBean result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    public interface WheelAddressFace {
        void setResult(ArrayList<AllAddressBean> list);
    }

}
