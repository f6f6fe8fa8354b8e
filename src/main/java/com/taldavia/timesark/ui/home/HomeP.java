/*
 * Loads the data for the home screen through four independent requests: a themed goods list, a
 * product list per type, banner adverts and the shop's detail. Each method reads its parameters
 * from the HomeFace at call time, calls showProgressDialog, sends the request through NetworkUtils
 * and hands the parsed result to the matching HomeFace setter. On failure, the error text goes to
 * makeText. No order between the four calls is required by this code.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.beans.ShopBean;
import com.taldavia.timesark.beans.TopicProBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class HomeP extends PresenterBase {
    private HomeFace face;

    private HomeP presenter;

    /**
     * The view side. It supplies the shop id, the page size and the pagemark, and receives each
     * loaded result through its own setter.
     */
    public interface HomeFace {
        String getSize();

        String getPagemark();

        String getShopId();

        String getShopType();

        void setBanner(ArrayList<BannerBean> banner);

        void setXPActivity(ArrayList<GoodThemeBean> result);

        void setTopicPro(String proType, ArrayList<TopicProBean> result);

        void setShopDetail(ShopBean shopDetail);
    }

    public HomeP(HomeFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    //getXPActivity
    public void getXPActivity() {
        showProgressDialog();
        // The literal "4" is sent as the second argument on every call. Only the list callback
        // delivers data, so a response parsed as a single bean or a plain string reaches the view
        // as nothing.
        NetworkUtils.getNetworkUtils().getXPActivity(face.getShopId(), "4", new HttpBack<GoodThemeBean>() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(GoodThemeBean result) {

            }

            @Override
            public void onSuccess(ArrayList<GoodThemeBean> result) {
                dismissProgressDialog();
                face.setXPActivity(result);
            }

            @Override
            public void onFailure(int what, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });

    }

    //getTopicPro
    public void getTopicPro(final String proType) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getTopicPro(proType, face.getShopId(), face.getSize(), new HttpBack<TopicProBean>() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(TopicProBean result) {

            }

            @Override
            public void onSuccess(ArrayList<TopicProBean> result) {
                dismissProgressDialog();
                face.setTopicPro(proType, result);
            }

            @Override
            public void onFailure(int what, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });

    }

    //queryadvert
    public void queryadvert() {
        showProgressDialog();
        // The banner request is keyed by the pagemark and the shop id read from the face. Like the
        // two methods above, it delivers data only on the list callback.
        NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(), face.getShopId(), new HttpBack<BannerBean>() {

            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(BannerBean result) {

            }

            @Override
            public void onSuccess(ArrayList<BannerBean> result) {
                dismissProgressDialog();
                face.setBanner(result);
            }

            @Override
            public void onFailure(int what, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });

    }

    //getShopDetail
    public void getShopDetail() {
        showProgressDialog();
        // Unlike the other three methods, the shop detail is delivered on the single-bean
        // callback. Every callback here calls dismissProgressDialog, and only that one and
        // onFailure do more.
        NetworkUtils.getNetworkUtils().getShopDetail(face.getShopId(), new HttpBack<ShopBean>() {

            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
            }

            @Override
            public void onSuccess(ShopBean result) {
                dismissProgressDialog();
                face.setShopDetail(result);
            }

            @Override
            public void onSuccess(ArrayList<ShopBean> result) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int what, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });

    }
}
