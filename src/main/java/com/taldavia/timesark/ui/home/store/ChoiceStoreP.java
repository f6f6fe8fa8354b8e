/*
 * Loads the shop sites near a coordinate and hands them to the screen. The screen implements
 * ChoiceStoreFace: it supplies longitude and latitude as strings and receives the list through
 * setShopSite. getnearshopsite shows a progress dialog and sends the request through NetworkUtils.
 * On list success it dismisses the dialog and delivers the list; on failure it shows the error
 * text and dismisses the dialog. The plain-string and single-object success callbacks do nothing.
 */
package com.taldavia.timesark.ui.home.store;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.NearShopSiteBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

@SuppressWarnings({"unused", "unchecked", "rawtypes"})
public class ChoiceStoreP extends PresenterBase {

    private ChoiceStoreP presenter;
    private ChoiceStoreP.ChoiceStoreFace face;

    public ChoiceStoreP(ChoiceStoreFace face,FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getnearshopsite() {
        showProgressDialog();
        // Longitude is passed before latitude. Both are read from the face when the call is made,
        // so the screen must store a new coordinate before calling.
        NetworkUtils.getNetworkUtils().getnearshopsite(face.getLng(), face.getLat(), new HttpBack<NearShopSiteBean>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(ArrayList<NearShopSiteBean> result) {
                dismissProgressDialog();
                face.setShopSite(result);
            }

            @Override
            public void onSuccess(NearShopSiteBean result) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
               makeText(error_msg); dismissProgressDialog();
            }

        });
    }

    /**
     * ChoiceStoreFace里设置整个界面p层的数据方法
     * 获取界面数据及设置调用方法
     */
    public interface ChoiceStoreFace {
        void setResult(ArrayList<ShopBean> result);

        void setShopSite(ArrayList<NearShopSiteBean> nearShopSiteBean);

        String getLng();

        String getLat();
    }

}
