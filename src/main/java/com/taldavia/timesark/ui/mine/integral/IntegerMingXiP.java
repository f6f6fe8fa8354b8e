/*
 * Fetches one page of points detail records of a given type and hands them to the view: page 1
 * replaces the list and later pages append. A failure shows the error and reports which page
 * failed. The view supplies the page number and size through MineIntegerMingXiPFace.
 */
package com.taldavia.timesark.ui.mine.integral;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.IntegerMingXiBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class IntegerMingXiP extends PresenterBase {
    private MineIntegerMingXiPFace face;

    public IntegerMingXiP(MineIntegerMingXiPFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }


    public void get_integermingxi(String type) {
        // The progress dialog shown here is dismissed by both the list callback and the failure
        // callback.
        showProgressDialog();
        // Captured before the request so the callback works with the page that was asked for, even
        // if the view's page changes in the meantime.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_integermingxi(pager, face.getSize(), type, new HttpBack<IntegerMingXiBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<IntegerMingXiBean> result) {
                dismissProgressDialog();
                if(pager==1){
                    face.setResult(result);
                }else{
                    face.addResult(result);
                }
            }

            @Override
            public void onSuccess(IntegerMingXiBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
              makeText(error_msg);
                dismissProgressDialog();
                face.loadFail(pager);
            }
        });

    }

    public interface MineIntegerMingXiPFace {
        public void setResult(ArrayList<IntegerMingXiBean> result);
        public void addResult(ArrayList<IntegerMingXiBean> result);
        public void loadFail(int pager);
        public int getPager();
        public String getSize();
    }
}
