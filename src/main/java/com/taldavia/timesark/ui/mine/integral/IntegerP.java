/*
 * Serves the points mall screen with two independent requests. One fetches the user's total
 * points, passed on as a raw string through setTotalpoints. The other fetches a paged product
 * list, where page 1 replaces the view's list and later pages append. Both show a progress dialog
 * and dismiss it on success or failure; only the list request reports errors to the user and to
 * the view.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.IntegerShopBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class IntegerP extends PresenterBase {
    private MineIntegerFace face;

    public IntegerP(MineIntegerFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }


    public void get_totalpoints() {
        showProgressDialog();
        // Only the string callback is used; on failure the dialog just closes and the total on
        // screen stays unchanged.
        NetworkUtils.getNetworkUtils().get_totalpoints( new HttpBack<Object>() {
            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onSuccess(String data) {
                face.setTotalpoints(data);
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
            }
        });

    }

    public void get_integerlist() {
        showProgressDialog();
        // Captured before the request so the callback branches on the page that was requested; it
        // is sent as a string, e.g. 3 becomes "3".
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getpointprolist(pager+"",face.getSize(),new HttpBack<IntegerShopBean>() {


            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<IntegerShopBean> result) {
                dismissProgressDialog();
                if(pager==1){
                    face.setResult(result);
                }else{
                    face.addResult(result);
                }
            }

            @Override
            public void onSuccess(IntegerShopBean result) {

            }


            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.loadFail(pager);

            }
        });

    }

    public interface MineIntegerFace {
        public void setTotalpoints(String data);

        public void setResult(ArrayList<IntegerShopBean> result);

        public void addResult(ArrayList<IntegerShopBean> result);

        public void loadFail(int pager);

        public int getPager();

        public String getSize();

        public String getShopid();


    }
}
