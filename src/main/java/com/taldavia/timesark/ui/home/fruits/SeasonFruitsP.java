/*
 * Presenter that loads a topic's goods list and the page's banner ads from the network and hands
 * each result to a SeasonFruitsFace view. Each request reads its parameters from the face at call
 * time and shows a progress dialog first. The dialog is dismissed in both the list-success and
 * failure callbacks. Only the ArrayList onSuccess variants pass data on; the single-object and
 * raw-string variants do nothing. On failure the server message is shown through makeText.
 */
package com.taldavia.timesark.ui.home.fruits;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.ClassGoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class SeasonFruitsP extends PresenterBase {

    private SeasonFruitsP presenter;
    private SeasonFruitsFace face;

    /**
     * Registers the activity with the base presenter before any request runs; the face must be
     * ready to answer its getters by the time a request method is called.
     */
    public SeasonFruitsP(SeasonFruitsFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取商品类表
     */
    public void getMoreTopicSku() {
        showProgressDialog();
        // Shop id, mark and topic id are taken from the face when the call is made, so values
        // changed on the view are used by the next call.
        NetworkUtils.getNetworkUtils().getMoreTopicSku(face.getShopId(), face.getMark(), face.getTopicid(), new HttpBack<ClassGoodBean>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<ClassGoodBean> list) {
                dismissProgressDialog();
                face.setResult(list);
            }

            @Override
            public void onSuccess(ClassGoodBean result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                makeText(msg);
            }
        });
    }

    /**
     * 获取广告栏
     */
    public void queryadvert() {
        showProgressDialog();
        // The banner list is passed on as received, even when it is null or empty, leaving the
        // face to decide whether to show the carousel.
        NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(), face.getShopId(), new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<BannerBean> list) {
                dismissProgressDialog();
                face.setBanner(list);
            }

            @Override
            public void onSuccess(BannerBean result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Contract the view implements: four getters supply request parameters and two setters receive
     * the fetched lists.
     */
    public interface SeasonFruitsFace {
        String getShopId();

        String getMark();

        String getPagemark();

        String getTopicid();

        void setBanner(ArrayList<BannerBean> list);

        void setResult(ArrayList<ClassGoodBean> list);
    }
}
