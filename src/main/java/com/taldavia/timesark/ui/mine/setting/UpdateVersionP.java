/*
 * Fetches version data from the network layer for a screen and hands the parsed bean back through
 * UpdateVersionFace, with a progress dialog covering the request. Only the single-object success
 * callback delivers data; the string and list success variants do nothing.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.UpdataVersionBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class UpdateVersionP extends PresenterBase {

    private UpdateVersionP presenter;
    private UpdateVersionFace face;

    public UpdateVersionP(UpdateVersionFace face, FragmentActivity activity) {
        this.face = face;
        super.setActivity(activity);
    }


    /**
     * The dialog is shown before the request, and both the success and the failure path dismiss
     * it. A failure passes the server's error_msg to makeText and never calls the face.
     */
    public void getupdatePwd() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_updateversion(new HttpBack<UpdataVersionBean>() {
            @Override
            public void onSuccess(String result) {
            }
            @Override
            public void onSuccess(ArrayList<UpdataVersionBean> result) {
            }
            @Override
            public void onSuccess(UpdataVersionBean result) {
                dismissProgressDialog();
                face.setUpdataVersionBean(result);
            }

            @Override
            public void onFailure(int code, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });


    }

    public interface UpdateVersionFace {
        void setUpdataVersionBean(UpdataVersionBean updataVersionBean);
    }
}
