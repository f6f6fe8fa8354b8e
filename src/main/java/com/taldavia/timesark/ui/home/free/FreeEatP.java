/*
 * Presenter for the free-tasting screen with two requests. getScActivity loads the tasting goods
 * for the shop id the view reports and returns them through FreeEatFace.setResult. signUp
 * registers for one activity and goods item and, on success, opens EnrollSuccessUI from the
 * presenter's activity. Each request shows a progress dialog first, and on failure it reports the
 * server's text and hides the dialog.
 */
package com.taldavia.timesark.ui.home.free;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class FreeEatP extends PresenterBase {
    private FreeEatP presenter;
    private FreeEatFace face;

    public FreeEatP(FreeEatFace face, FragmentActivity activity){
        this.face = face;
        setActivity(activity);
    }

    public void getScActivity() {
        showProgressDialog();
        // The shop id is read from the view at call time, so the view's id must already be filled
        // in.
        NetworkUtils.getNetworkUtils().getScActivity(face.getShopId(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(String data) {

            }

            // The list form is the callback handled for this request; it hides the dialog and
            // hands the goods to the view.
            @Override
            public void onSuccess(ArrayList<GoodBean> result) {
                dismissProgressDialog();
                face.setResult(result);
            }

            @Override
            public void onSuccess(GoodBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
    }

    public void signUp(String activityid,String agoodid) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().signUp(activityid,agoodid, new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                Intent intent = new Intent(getActivity(), EnrollSuccessUI.class);
                getActivity().startActivity(intent);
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
                dismissProgressDialog();
            }
        });
    }

    /**
     * Implemented by FreeEatUI, which supplies the shop id and takes the loaded goods.
     */
    public interface FreeEatFace {
        String getShopId();
        void setResult(ArrayList<GoodBean> result);
    }
}
