/*
 * Loads two things for a promotion screen through FullSubtractionFace. One is a paged goods list
 * for an activity id and shop; the other is a banner list chosen by a page mark and shop. Both
 * requests show a progress dialog and dismiss it on success or failure, and failures pass the
 * server message to makeText. Only the goods request reports failure back to the screen, through
 * loadFail with the page it asked for.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.BannerBean;
import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class FullSubtractionP extends PresenterBase {

    private FullSubtractionP presenter;
    private FullSubtractionFace face;

    public FullSubtractionP(FullSubtractionFace face, FragmentActivity activity) {
        this.face = face;
        super.setActivity(activity);
    }

    public void activityGoodsList() {
        showProgressDialog();
        // Kept in a final local, so the reply is matched to the page requested even if the screen
        // changes its pager meanwhile. For example, a refresh might happen during a page-2 load.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().activityGoodsList(pager+"", face.getSize(), face.getActid(), face.getShopId(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(String result) {

            }
            @Override
            public void onSuccess(ArrayList<GoodBean> result) {
                dismissProgressDialog();
                // Page 1 replaces the grid and any later page appends. The decision uses the pager
                // value sent with the request.
                if (pager == 1) face.setResult(result);
                else face.addResult(result);
            }
            @Override
            public void onSuccess(GoodBean result) {
            }
            @Override
            public void onFailure(int code, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.loadFail(pager);
            }
        });
    }

    public void queryadvert() {
        showProgressDialog();
        // The banner list goes to setBanner whole, even when empty. On failure setBanner is not
        // called, so the current banner stays as it is.
        NetworkUtils.getNetworkUtils().queryadvert(face.getPagemark(), face.getShopId(), new HttpBack<BannerBean>() {
            @Override
            public void onSuccess(String result) {
            }
            @Override
            public void onSuccess(ArrayList<BannerBean> result) {
                dismissProgressDialog();

                face.setBanner(result);
            }

            @Override
            public void onSuccess(BannerBean result) {
            }

            @Override
            public void onFailure(int code, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
            }
        });
            }

    public interface FullSubtractionFace {

        int getPager();

        String getSize();

        String getActid();

        String getShopId();

        void setResult(ArrayList<GoodBean> result);

        void addResult(ArrayList<GoodBean> result);

        void loadFail(int pager);

        void setBanner(ArrayList<BannerBean> result);

        String getPagemark();
    }
}
