/*
 * Fetches one page of product comments and hands it to a ReplayFace view. getprodcmt reads the
 * page number, page size and sid from the view and shows a progress dialog. On success it replaces
 * the list when page 1 was asked for and appends to it otherwise. On failure it shows the error
 * text and reports the failed page back so the view can set its own page counter.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.ReplayResultBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class ReplayP extends PresenterBase {

    /**
     * View this presenter reads request parameters from and pushes results to; set once in the
     * constructor.
     */
    private ReplayFace face;
    private ReplayP presenter;

    public ReplayP(ReplayFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getprodcmt() {
        showProgressDialog();
        // Captured as final before the request so the callbacks branch on the page actually
        // requested, even if the view's counter changes while the request is in flight.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getprodcmt(String.valueOf(pager), face.getSize(), face.getSid(), new HttpBack<ReplayResultBean>() {
            @Override
            public void onSuccess(ReplayResultBean result) {
                dismissProgressDialog();
                // Page 1 comes from the first load or a pull-to-refresh, so the list is replaced;
                // any later page, e.g. 3, is appended.
                if (pager==1){
                    face.setResult(result);
                }else {
                    face.addResult(result);
                }
            }

            // Only the single-bean overload does work here; the string and list overloads ignore
            // what they receive.
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<ReplayResultBean> result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.loadFail(pager);
            }
        });
    }

    /**
     * Contract the screen implements; getPager, getSize and getSid are read at the start of every
     * request.
     */
    public interface ReplayFace {
        int getPager();

        String getSize();

        void setResult(ReplayResultBean result);

        void addResult(ReplayResultBean result);

        void loadFail(int pager);

        String getSid();
    }
}
