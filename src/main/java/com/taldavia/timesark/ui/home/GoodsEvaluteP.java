/*
 * Loads one page of product comments for the id and page size that the view supplies. The page
 * number is read before the request. When the response arrives, page 1 replaces the view's list
 * and any later page is appended. On failure, the error text is shown and the view is told which
 * page failed.
 */
package com.taldavia.timesark.ui.home;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodsEvaluteBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class GoodsEvaluteP extends PresenterBase {
    private GoodsEvaluteFace face;

    private GoodsEvaluteP presenter;

    /**
     * The view side of the presenter. It supplies the page, size and id for each request and
     * receives the result or the failure.
     */
    public interface GoodsEvaluteFace {
        int getPager();

        String getSize();

        String getSid();

        void setResult(GoodsEvaluteBean result);

        void addResult(GoodsEvaluteBean result);

        void loadFail(int pager);
    }

    public GoodsEvaluteP(GoodsEvaluteFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void get_getprodcmt() {
        showProgressDialog();
        // The page is captured once, before the request. The callback therefore uses the page that
        // was actually asked for, even if getPager changes while the call is running.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_getprodcmt(pager + "", face.getSize(), face.getSid(), new HttpBack<GoodsEvaluteBean>() {

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onSuccess(GoodsEvaluteBean result) {
                dismissProgressDialog();
                // The page sent with the request decides. Page 1 replaces the shown list, and any
                // other page, for example 2, is appended to it.
                if (pager == 1)
                    face.setResult(result);
                else
                    face.addResult(result);
            }

            @Override
            public void onSuccess(ArrayList<GoodsEvaluteBean> result) {

            }

            @Override
            public void onFailure(int what, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // Passing the failed page lets the view tell a failed first load from a failed
                // later page.
                face.loadFail(pager);
            }
        });

    }
}
