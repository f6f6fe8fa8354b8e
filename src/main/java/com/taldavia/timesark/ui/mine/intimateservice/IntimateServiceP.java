/*
 * Loads the customer-service list for a screen and hands it to the view through
 * IntimateServiceFace. intimateservice shows a progress dialog, asks the shared NetworkUtils for
 * the list, and answers on the list-form success callback by dismissing the dialog and passing the
 * list to the face. On failure it shows the error text and dismisses. The raw-string and
 * single-object success callbacks are empty, so a response delivered through them neither updates
 * the view nor dismisses the dialog.
 */
package com.taldavia.timesark.ui.mine.intimateservice;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.IntimateServiceBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class IntimateServiceP extends PresenterBase {
    /**
     * View that receives the loaded list; set once in the constructor.
     */
    private IntimateServiceFace face;
    private IntimateServiceP presenter;

    public IntimateServiceP(IntimateServiceFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * 获取贴心客服信息
     */
    public void intimateservice() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_intimateservice(new HttpBack<IntimateServiceBean>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<IntimateServiceBean> result) {
                // The dialog is dismissed before the view is updated, so the list appears with the
                // dialog already gone.
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(IntimateServiceBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });

    }

    /**
     * Implemented by the screen that shows the list; setResult is the only way results leave this
     * presenter.
     */
    public interface IntimateServiceFace {
        void setResult(ArrayList<IntimateServiceBean> result);

    }

}
