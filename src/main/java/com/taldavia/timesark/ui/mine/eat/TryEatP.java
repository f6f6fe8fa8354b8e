/*
 * Fetches one page of the user's food trials for a given type and passes it to TryEatPFace.
 * mytryeat takes the type from the caller but reads the page and page size from the face, then
 * shows a progress dialog and sends the request. The list callback replaces the view's list for
 * page 1 and appends any later page. A failure shows the error, dismisses the dialog and returns
 * the failed page through loadFail. The single-object and string success callbacks are empty and
 * do not dismiss the dialog.
 */
package com.taldavia.timesark.ui.mine.eat;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.TryEatBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class TryEatP extends PresenterBase {
    private TryEatPFace face;

    public TryEatP(TryEatPFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    //获取试吃列表
    public void mytryeat(String type) {
        showProgressDialog();
        // Captured before the request so the callback uses the page that was asked for, even if a
        // tab switch or load-more changes the view's counter first.
        final int pager = face.getPager();
        // The type is passed through unchanged; MineEatUI sends "1" or "2".
        NetworkUtils.getNetworkUtils().get_myTrial(type, pager+"", face.getSize(), new HttpBack<TryEatBean>() {

            @Override
            public void onSuccess(ArrayList<TryEatBean> result) {
                dismissProgressDialog();
                // The page sent with the request decides. Page 1 replaces the list, which includes
                // the empty-view check in MineEatUI; later pages are appended.
                if (pager == 1) {
                    face.setResult(result);
                } else {
                    face.addResult(result);
                }
            }

            @Override
            public void onSuccess(TryEatBean result) {

            }

            @Override
            public void onSuccess(String data) {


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
     * getPager and getSize are read when the request is made; setResult, addResult and loadFail
     * receive its outcome.
     */
    public interface TryEatPFace {
        int getPager();

        String getSize();

        void setResult(ArrayList<TryEatBean> result);

        void addResult(ArrayList<TryEatBean> result);

        void loadFail(int pager);
    }
}
