/*
 * Fetches one page of winners for an activity and item and hands it to a WinningFace. winnerUser
 * reads the page, size and the two ids from the view. Results for page 1 replace the list and
 * later pages are appended. On failure it dismisses the dialog, shows the error and reports the
 * failed page so the view can set its counter.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.WinnerBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class WinningP extends PresenterBase {

    private WinningFace face;
    private WinningP presenter;

    public WinningP(WinningFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void winnerUser() {
        showProgressDialog();
        // Kept final so the callback branches on the page requested, not on whatever the view's
        // counter holds when the response arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().winnerUser(String.valueOf(pager), face.getSize(), face.getActid(), face.getSkuid(), new HttpBack<WinnerBean>() {
            @Override
            public void onSuccess(ArrayList<WinnerBean> result) {
                dismissProgressDialog();
                if (pager==1){
                    face.setResult(result);
                }else {
                    face.addResult(result);
                }
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(WinnerBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
                // Passes back the page that failed, e.g. 2 after the first load-more, for the view
                // to handle.
                face.loadFail(pager);
            }
        });
    }

    public interface WinningFace {
        int getPager();

        String getSize();

        String getActid();

        String getSkuid();

        void setResult(ArrayList<WinnerBean> result);

        void addResult(ArrayList<WinnerBean> result);

        void loadFail(int pager);
    }
}
