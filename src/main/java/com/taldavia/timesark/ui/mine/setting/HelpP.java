/*
 * Presenter that loads a paged list of NewListBean items of a given type through
 * NetworkUtils.getNewsListmore, reading the page and size from HelpFace. Each request shows a
 * progress dialog, and every reply overload except the String one dismisses it. A list reply goes
 * to setNotice or addResult, and a failure calls loadFail with the page that was requested.
 */
package com.taldavia.timesark.ui.mine.setting;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.NewListBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class HelpP extends PresenterBase {
    private HelpP presenter;
    private HelpFace face;

    public HelpP(HelpFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getNotelist(String type) {
        showProgressDialog();
        // Read once into a final local so the anonymous callback can use it; it is sent as a
        // string.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().getNewsListmore(type, "" + pager, face.getSize(), new HttpBack<NewListBean>() {
            @Override
            public void onSuccess(String data) {
            }

            @Override
            public void onSuccess(ArrayList<NewListBean> result) {
                dismissProgressDialog();
                try {
                    // Page 1 replaces the list and any later page appends. The page is the one the
                    // request sent, not the one current when the reply arrives.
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
                // A single-object reply only dismisses the progress dialog and passes no data to
                // the view.
                dismissProgressDialog();
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                // The view receives the page that failed so it can correct its counter.
                face.loadFail(pager);

            }
        });
    }

    public interface HelpFace {
        void setNotice(ArrayList<NewListBean> result);

        void addResult(ArrayList<NewListBean> result);

        void loadFail(int pager);

        int getPager();

        String getSize();

    }
}
