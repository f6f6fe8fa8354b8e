/*
 * Loads a clerk's profile and pages of comments and pushes the results to OrderCherkInfoFace. Each
 * request reads its inputs from the view when it starts and shows the progress dialog. The
 * callback that carries the data, or onFailure, closes the dialog.
 */
package com.taldavia.timesark.ui.mine.order;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.ClerkInfoBean;
import com.taldavia.timesark.beans.ClerkInfoListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

/**
 * 理发师评价
 */
public class OrderCherkInfoP extends PresenterBase {

    private OrderCherkInfoP presenter;
    private OrderCherkInfoFace face;

    public interface OrderCherkInfoFace {
        public String getCherkId();

        public int getPager();

        public String getSize();

        void setResult(ArrayList<ClerkInfoListBean> result);

        void addResult(ArrayList<ClerkInfoListBean> result);

        void loadFail(int pager);

        void setCherkInfo(ClerkInfoBean cherkInfo);
    }

    public OrderCherkInfoP(OrderCherkInfoFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    /**
     * Loads one page of comments. The page number goes out as a string, e.g. 2 becomes "2". The
     * page sent decides: page 1 replaces the list and any other page appends.
     */
    public void getclerkCommentPage() {
        showProgressDialog();
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getclerkCommentPage(face.getCherkId(), pager + "", face.getSize(), new HttpBack<ClerkInfoListBean>() {

            @Override
            public void onSuccess(ArrayList<ClerkInfoListBean> result) {
                dismissProgressDialog();
                // Uses the pager as it was when the request was sent.
                if (pager == 1) {
                    face.setResult(result);
                } else {
                    face.addResult(result);
                }

            }

            @Override
            public void onSuccess(ClerkInfoListBean result) {

            }

            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // Passes on the page that failed rather than the view's current page, so the view
                // can compare the two after a failed load-more.
                face.loadFail(pager);
            }
        });
    }

    /**
     * Fetches the clerk's profile. Only the single-object success is handled: it passes the bean
     * to setCherkInfo, where the view takes the name, stars, picture and phone number.
     */
    public void getclerkinfo() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().getclerkinfo(face.getCherkId(),
                new HttpBack<ClerkInfoBean>() {

                    @Override
                    public void onSuccess(ArrayList<ClerkInfoBean> result) {
                    }

                    @Override
                    public void onSuccess(ClerkInfoBean result) {
                        dismissProgressDialog();
                        face.setCherkInfo(result);
                    }

                    @Override
                    public void onSuccess(String data) {
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        makeText(error_msg);
                        dismissProgressDialog();
                    }
                });
    }

}
