/*
 * Presenter for the browsing-history screen with two requests: fetch one page of history and clear
 * all history. Paging works through FootPrintFace: the view supplies page and size, page 1
 * replaces its rows and later pages append, and failures report the page back through loadFail.
 * Clearing reports success through CleanSuccess, which leaves reloading to the view.
 */
package com.taldavia.timesark.ui.mine.footprint;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BrowseHistoryBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class FootprintP extends PresenterBase {
    private FootPrintFace face;
    private FootprintP presenter;

    public FootprintP(FootPrintFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    //获取浏览历史
    public void browseHistory() {
        showProgressDialog();
        // Sends the page number as a string with the view's page size. The reply is routed by that
        // same page.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getbrowseHistory(String.valueOf(pager), face.getSize(), new HttpBack<BrowseHistoryBean>() {

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<BrowseHistoryBean> result) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setResult(result);
                } else {
                    face.addResult(result);
                }
            }

            @Override
            public void onSuccess(BrowseHistoryBean result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // Passes the failed page so the view can settle its page counter.
                face.loadFail(pager);
            }

        });
    }

    //清除记录
    public void get_cleanbrowse() {
        showProgressDialog();
        // A string reply counts as success and is reported through CleanSuccess, which in turn
        // starts a history reload in the view.
        NetworkUtils.getNetworkUtils().get_cleanbrowse(new HttpBack<Object>() {

            @Override
            public void onSuccess(String data) {
                face.CleanSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {
                dismissProgressDialog();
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
     * Implemented by the screen; getPager and getSize are read when each history request is sent.
     */
    public interface FootPrintFace {
        public int getPager();

        public String getSize();

        void setResult(ArrayList<BrowseHistoryBean> result);

        void addResult(ArrayList<BrowseHistoryBean> result);

        void loadFail(int pager);

        //清除成功删除界面的真不的记录
        void CleanSuccess();
    }
}
