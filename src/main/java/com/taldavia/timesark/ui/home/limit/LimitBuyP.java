/*
 * Fetches the limited-time sale themes and the cart count through the NetworkUtils singleton and
 * hands the results back to the screen through LimitBuyFace. getXPActivity shows a progress dialog
 * and sends the face's shop id and type. Its list callback closes the dialog and passes the themes
 * to setResult, and its failure callback shows the error and closes the dialog. getCount passes
 * the raw count string to setShopCount.
 */
package com.taldavia.timesark.ui.home.limit;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodThemeBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class LimitBuyP extends PresenterBase {
    /**
     * The screen that supplies the request parameters and receives every result; it is set once in
     * the constructor.
     */
    private LimitBuyFace face;
    private LimitBuyP presenter;

    public LimitBuyP(LimitBuyFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getXPActivity() {
        showProgressDialog();
        // Shop id and type are read from the face at call time; LimitBuyUI returns "" and "4".
        NetworkUtils.getNetworkUtils().getXPActivity(face.getShopId(), face.getType(), new HttpBack<GoodThemeBean>() {

            @Override
            public void onSuccess(GoodThemeBean result) {
            }

            // Of the success overloads, only the list variant acts: it closes the dialog first,
            // then hands the whole list to the view.
            @Override
            public void onSuccess(ArrayList<GoodThemeBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }


            @Override
            public void onSuccess(String data) {

            }

            // The dialog is closed here too, so a failed request does not leave it on screen.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void getCount() {
        NetworkUtils.getNetworkUtils().getCount(new HttpBack<Object>() {

            // The count arrives as text and is passed on unchanged; setShopCount hides the badge
            // for "0".
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.setShopCount(data);
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
            }
        });
    }

    /**
     * Contract the screen implements: two getters feed the request, and two setters receive the
     * results.
     */
    public interface LimitBuyFace {
        String getType();

        String getShopId();

        void setResult(ArrayList<GoodThemeBean> goodThemeBean);

        void setShopCount(String shopCount);
    }
}
