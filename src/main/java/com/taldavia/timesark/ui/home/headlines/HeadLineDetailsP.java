/*
 * Presenter for a headline details screen that requests share-point data through the shared
 * network singleton while a progress dialog is shown. Its view interface declares no methods, so
 * no result is passed to a view. The string-success and failure callbacks close the dialog, and on
 * failure the server's error message is shown first.
 */
package com.taldavia.timesark.ui.home.headlines;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class HeadLineDetailsP extends PresenterBase {

    private HeadLineDetailsP presenter;
    private HeadLineDetailsFace face;

    public HeadLineDetailsP(HeadLineDetailsFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_sharepoint() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_sharepoint(new HttpBack<Object>() {

            @Override
            public void onSuccess(final Object result) {
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();

            }
        });

    }
    public interface HeadLineDetailsFace {
    }
}
