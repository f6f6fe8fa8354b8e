/*
 * Loads one page of the user's own comments and hands it to the view behind MineEvaluteFace, which
 * supplies the page number and page size and receives the rows. A progress dialog is shown before
 * the request and dismissed when the list arrives or the request fails. Page 1 replaces the shown
 * rows and any later page is appended, so the view must set its page before calling myCommentList.
 * The total count reported by the server is passed on separately through getOrderSize.
 */
package com.taldavia.timesark.ui.mine.evaluate;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.MineEvaluteBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class MineEvaluteP extends PresenterBase {

    private MineEvaluteFace face;
    private MineEvaluteP presenter;


    public MineEvaluteP(MineEvaluteFace face, FragmentActivity activity) {
        this.face = face;
        this.setActivity(activity);
    }

    //我的评论列表
    public void myCommentList() {
        showProgressDialog();
        // Sends the page number as a string together with the view's page size. The reply is routed
        // by that same page number.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_myCommentList(String.valueOf(pager), face.getSize(), new HttpBack<MineEvaluteBean>() {

            @Override
            public void onSuccess(String data) {

            }

            // Dismisses the dialog, then routes on the page captured when the request was sent,
            // not on the view's current page, so a reply that arrives after another scroll still
            // replaces or appends as it was asked.
            @Override
            public void onSuccess(ArrayList<MineEvaluteBean> result) {
                dismissProgressDialog();
                if (pager == 1) {
                    face.setResult(result);
                } else {
                    face.addResult(result);
                }

            }

            //得到全部条数
            @Override
            public void onSuccess(MineEvaluteBean result) {
                // Only the count string is forwarded here; this callback does not touch the
                // progress dialog.
                face.getOrderSize(result.getCount());
            }

            // Reports the failed page back so the view can reconcile its own page counter.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.loadFail(pager);
            }
        });
    }

   /**
    * Implemented by the screen: getPager and getSize are read at send time, and setResult,
    * addResult or loadFail receive the outcome.
    */
   public  interface MineEvaluteFace {
        public int getPager();
        public  String getSize();
        public void getOrderSize(String size);
        void setResult(ArrayList<MineEvaluteBean> result);
        void addResult(ArrayList<MineEvaluteBean> result);
        void loadFail(int pager);
    }
}
