/*
 * Loads the goods for an online-share screen from one of two endpoints, fetches a count, and
 * reports both to a view implementing OnLineShareFace. getXPActivity sends the view's shop id and
 * type; getMoreTopicSku2 also sends its topic id. Each of these two opens a progress dialog and,
 * on a list reply, closes it and passes the list to setResult. getCount opens no dialog and hands
 * its reply to setShopCount as the raw string. On failure each of the three shows the error text
 * and leaves the view's data as it was.
 */
package com.taldavia.timesark.ui.home.online;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class OnLineShareP extends PresenterBase {

    private OnLineShareFace onLineShareFace;

    private OnLineShareP presenter;

    public OnLineShareP(OnLineShareFace onLineShareFace, FragmentActivity activity) {
        this.onLineShareFace = onLineShareFace;
        setActivity(activity);
    }

    /**
     * The shop id and type are read from the view at send time, both as strings.
     */
    public void getXPActivity() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getXPActivity(onLineShareFace.getShopId(), onLineShareFace.getType(), new HttpBack<GoodThemeBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<GoodThemeBean> result) {
                dismissProgressDialog();
                onLineShareFace.setResult(result);
            }

            @Override
            public void onSuccess(GoodThemeBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    /**
     * Same flow as getXPActivity, with the view's topic id added to the request.
     */
    public void getMoreTopicSku2() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getMoreTopicSku2(onLineShareFace.getShopId(), onLineShareFace.getType(), onLineShareFace.getTopicid(), new HttpBack<GoodThemeBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<GoodThemeBean> result) {
                dismissProgressDialog();
                onLineShareFace.setResult(result);
            }

            @Override
            public void onSuccess(GoodThemeBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }

    public void getCount() {
        // Unlike the two loads above, no progress dialog is opened for the count request.
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                // The count arrives through the string callback and is passed on unparsed; the
                // view decides how "0" is shown.
                onLineShareFace.setShopCount(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                // A failed count only shows the message; the count text keeps its previous value.
                makeText(error_msg);
            }
        });
    }

    public interface OnLineShareFace {

        public void setResult(ArrayList<GoodThemeBean> result);

        public String getShopId();

        public String getType();

        public String getTopicid();

        public void setShopCount(String data);
    }
}
