/*
 * Presenter for the paged "guess you like" goods list, fetching one page at a time for a GuessFace
 * view. It records the face's current page number, then sends shop id, page and page size. On
 * success it either replaces or extends the face's list. On failure it shows the message and
 * reports the requested page back to the face so the view can correct its counter.
 */
package com.taldavia.timesark.ui.home.guess;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class GuessP extends PresenterBase {

    private GuessP presenter;
    private GuessFace face;
    public GuessP(GuessFace face, FragmentActivity activity){
        this.face=face;
        setActivity(activity);
    }

    /**
     * 获取猜你喜欢
     */
    public void getlikeTopic() {
        showProgressDialog();
        // The int page is sent as a string, so page 3 goes out as "3".
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getlikeTopic(face.getShopId(), pager + "", face.getSize(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onSuccess(ArrayList<GoodBean> list) {
                dismissProgressDialog();
                // Page 1 replaces the list and any later page appends to it. The page sent with
                // the request decides which branch runs, even if the face's page changes while
                // the request is pending.
                if (pager == 1) {
                    face.setGuessGood(list);
                } else {
                    face.addGuessGood(list);
                }
            }

            @Override
            public void onSuccess(GoodBean result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();
                // Reports the page this request asked for, not the face's current one.
                face.loadFail(pager);
            }
        });
    }

    /**
     * The page comes back as an int that the presenter turns into a string, while the size is
     * already a string.
     */
    public interface GuessFace {
        String getShopId();

        int getPager();

        void setGuessGood(ArrayList<GoodBean> list);

        void addGuessGood(ArrayList<GoodBean> list);

        void loadFail(int pager);

        String getSize();
    }
}
