/*
 * Presenter for the store picker: it asks the network layer for shops near the current location at
 * the active work site, filtered by a type string, and hands the list back through SelectMoreFace.
 * A progress dialog is shown before the request and hidden in the list, single-object and failure
 * callbacks, and the view must be able to take setResult when the reply arrives.
 */
package com.taldavia.timesark.ui.home.choosestore;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.utils.Constans;

import java.util.ArrayList;

public class ChooseStoreP extends PresenterBase {
    private ChooseStoreP presenter;
    private SelectMoreFace face;


    public ChooseStoreP(SelectMoreFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Longitude and latitude are read from the view when the call is made, so the location must
     * already be known, and Constans.workSite must be non-null for getId to succeed.
     */
    public void getNearShoplist(String type) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getnearshop(Constans.workSite.getId(), face.getLng(), face.getLat(), type, new HttpBack<ShopBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<ShopBean> result) {
                dismissProgressDialog();
                // Any exception thrown while the view renders the list is printed and swallowed,
                // so it does not escape the network callback.
                try {
                    face.setResult(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onSuccess(ShopBean result) {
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
     * Implemented by the hosting screen, which supplies coordinates as strings and receives the
     * shop list.
     */
    public interface SelectMoreFace {

        void setResult(ArrayList<ShopBean> bagChooseBeans);

        String getLat();

        String getLng();


    }
}
