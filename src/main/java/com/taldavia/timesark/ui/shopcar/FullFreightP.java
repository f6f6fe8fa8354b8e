/*
 * Loads one page of goods for the screen, reading the page number, page size and shop id from
 * FullFreightFace and reporting back through it. On success the list goes to setResult or
 * addResult. On failure the message is shown and loadFail receives the page that failed.
 */
package com.taldavia.timesark.ui.shopcar;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.GoodBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class FullFreightP extends PresenterBase {

    private FullFreightP presenter;
    private FullFreightFace face;

    public FullFreightP(FullFreightFace face, FragmentActivity activity) {
        this.face = face;
        super.setActivity(activity);
    }

    public void activityGoodsList() {
        showProgressDialog();
        // Read once into a final local, so the callback acts on the page this request asked for
        // even if the screen's pager changes before the reply. For example, a refresh might reset
        // the pager to 1 while page 3 is still loading.
        final int pager = face.getPager();
        // The page number is sent as its decimal string, so 2 becomes "2".
        NetworkUtils.getNetworkUtils().alllist(pager+"", face.getSize(), face.getShopId(), new HttpBack<GoodBean>() {
            @Override
            public void onSuccess(String result) {

            }
            @Override
            public void onSuccess(ArrayList<GoodBean> result) {
                dismissProgressDialog();
                // Page 1 replaces the list (refresh) and any later page is appended (load more).
                // The pager sent with the request decides which path is taken.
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

    public interface FullFreightFace {

        int getPager();

        String getSize();

        String getShopId();

        void setResult(ArrayList<GoodBean> result);

        void addResult(ArrayList<GoodBean> result);

        void loadFail(int pager);
    }
}
