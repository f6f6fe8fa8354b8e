/*
 * Presenter that fetches one page of news items for InformaticaUI. It reads the page number and
 * size from the view and routes results back through InformationMoreFace. Page 1 replaces the
 * list, any other page is appended, and a failure shows the error message and then reports the
 * page that failed.
 */
package com.taldavia.timesark.ui.home.information;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class InformationMoreP extends PresenterBase {

    private InformationMoreP presenter;
    private InformationMoreFace face;

    public InformationMoreP(InformationMoreFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getNotelist(String type) {
        showProgressDialog();
        // Read once, so the callback chooses replace or append by the page this request was made
        // for, not by the view's counter when the reply arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getNewsListmore(type, pager + "", face.getSize(), new HttpBack<NewListBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<NewListBean> result) {
                dismissProgressDialog();
                // Any exception from the view update is printed and dropped. The dialog is already
                // closed by then.
                try {
                    if (pager == 1) {
                        face.setNotice(result);
                    } else {
                        face.addResult(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess(NewListBean result) {
                dismissProgressDialog();

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // Called last, so the view can adjust its counter for the page that did not load.
                face.loadFail(pager);
            }
        });

    }

    public interface InformationMoreFace {
        void setNotice(ArrayList<NewListBean> result);

        void addResult(ArrayList<NewListBean> result);

        void loadFail(int pager);

        int getPager();

        String getSize();
    }
}
