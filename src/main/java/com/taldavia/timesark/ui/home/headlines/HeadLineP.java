/*
 * Presenter that loads one page of news items for HeadlinesUI and hands the result back through
 * HeadLineFace. The view supplies the page number and page size. Page 1 replaces the list, any
 * later page is appended, and a failure is reported with the page that failed. A progress dialog
 * covers each request and is closed when a list, a single item or a failure arrives.
 */
package com.taldavia.timesark.ui.home.headlines;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class HeadLineP extends PresenterBase {

    private HeadLineP presenter;
    private HeadLineFace face;

    public HeadLineP(HeadLineFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getNotelist(String type) {
        showProgressDialog();
        // Read once before the call, so the callback chooses replace or append by the page this
        // request asked for, even if the view's counter changes while the request is in flight.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getNewsListmore(type, pager + "", face.getSize(), new HttpBack<NewListBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<NewListBean> result) {
                // Closed before the view update, so an exception thrown there cannot leave the
                // dialog open.
                dismissProgressDialog();
                try {
                    if (pager == 1) {
                        face.setNotice(result);
                    } else {
                        face.addResult(result);
                    }
                } catch (Exception e) {
                    // Any exception from setNotice or addResult is printed and dropped.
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
                // Runs after the message and dialog so the view can adjust its counter for the
                // page that did not load.
                face.loadFail(pager);
            }
        });

    }

    public interface HeadLineFace {
        void setNotice(ArrayList<NewListBean> result);

        void addResult(ArrayList<NewListBean> result);

        void loadFail(int pager);

        int getPager();

        String getSize();
    }
}
