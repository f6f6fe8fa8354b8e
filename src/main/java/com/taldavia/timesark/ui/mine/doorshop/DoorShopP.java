/*
 * Loads one page of the user's stores and hands it to DoorShopFace. get_doorshop reads the page
 * and page size from the face, shows a progress dialog and requests that page. The list callback
 * replaces the view's list for page 1 and appends any later page. A failure shows the error,
 * dismisses the dialog and reports the page back through loadFail. The single-object and string
 * success callbacks are empty and do not dismiss the dialog.
 */
package com.taldavia.timesark.ui.mine.doorshop;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.beans.DoorShopBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class DoorShopP extends PresenterBase{
    private DoorShopFace face;
    private DoorShopP presenter;

    public DoorShopP(DoorShopFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }
    //门店列表
    public void get_doorshop() {
        showProgressDialog();
        // Final copy, so the response is matched to the page it asked for rather than to whatever
        // the view's counter holds when it arrives.
        final int pager = face.getPager();
        NetworkUtils.getNetworkUtils().get_doorshop(pager+"", face.getSize(), new HttpBack<DoorShopBean>() {

            @Override
            public void onSuccess(ArrayList<DoorShopBean> result) {
                dismissProgressDialog();
                // The page sent with the request is checked. Page 1 replaces the list; later
                // pages are appended.
                if (pager ==1){
                    face.setResult(result);
                }else {
                    face.addResult(result);
                }
            }

            @Override
            public void onSuccess(DoorShopBean result) {

            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

                makeText(error_msg);
                dismissProgressDialog();
                // The view combines this page with its own counter to decide what to request next.
                face.loadFail(pager);
            }

        });
    }



    /**
     * getPager and getSize are read once before each request is sent; the other three receive its
     * outcome.
     */
    public interface DoorShopFace{
        void setResult(ArrayList<DoorShopBean> result);
        void addResult(ArrayList<DoorShopBean> result);
        void loadFail(int pager);
        int  getPager();
        String getSize();
    }
}
