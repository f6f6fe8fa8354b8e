/*
 * Loads the user's collection list one page at a time and deletes collection entries, passing
 * results back through the CollectionFace callbacks. getcollection reads the page number and page
 * size from the face and shows a progress dialog. On success it either replaces the list (page 1)
 * or appends to it; on failure it reports which page failed. getdelcollection sends a string of
 * ids and calls delSuccess only from the plain-string success callback.
 */
package com.taldavia.timesark.ui.mine.collection;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.CollectionBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class CollectionListP extends PresenterBase {

    private CollectionFace face;
    private CollectionListP presenter;

    public CollectionListP(CollectionFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    public void getcollection(){
        showProgressDialog();
        // Read once so the callback compares against the page that was requested, even if the
        // view's counter changes before the response arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_collect(pager + "", face.getSize(), new HttpBack<CollectionBean>() {
            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onSuccess(ArrayList<CollectionBean> result) {
                dismissProgressDialog();
                // Page 1 comes from a first load or a pull-to-refresh, so the old rows are
                // replaced; any later page is appended.
                if (pager == 1) {

                    face.setResult(result);
                } else {

                    face.addResult(result);
                }

            }

            @Override
            public void onSuccess(CollectionBean result) {

            }

            // On failure the list keeps its current rows; the message is shown and the face is told
            // which page failed.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                makeText(error_msg);
                dismissProgressDialog();
                face.loadFail(pager);
            }
        });
    }

    /**
     * collect_ids goes to the request unchanged; the caller builds it and removes the matching
     * rows itself.
     */
    public void getdelcollection(String collect_ids){
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_delcollection(collect_ids, new HttpBack<Object>() {
            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                face.delSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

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
    public interface CollectionFace {

        int getPager();

        String getSize();

        void delSuccess();

        void setResult(ArrayList<CollectionBean> result);

        void addResult(ArrayList<CollectionBean> result);

        void loadFail(int pager);

    }

}
