/*
 * Presenter for the per-item actions of an address list: it marks an address as the default or
 * deletes it through NetworkUtils, with a progress dialog shown while each request runs. Only the
 * String onSuccess overload reacts; it dismisses the dialog and calls back into UpdataAddressFace,
 * while onFailure shows the server message and dismisses the dialog.
 */
package com.taldavia.timesark.ui.mine.address;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;

import java.util.ArrayList;

public class UpdataAddressP extends PresenterBase {
    public UpdataAddressP(UpdataAddressFace face, FragmentActivity activity) {
        this.face = face;
        setActivity(activity);
    }

    private UpdataAddressFace face;

    /**
     * The id comes in as an argument; both this method and deleteAddrDefault show the dialog
     * first, and the list and object success overloads leave it open if the response arrives
     * through them.
     */
    public void updateAddrDefault(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_updateAddrDefault(id, new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                makeText("修改成功");
                // Shows a toast before notifying the face; the delete path below notifies without
                // a toast.
                face.setupdataSuccess();

            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });
    }

    public void deleteAddrDefault(String id) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().get_deleteaddr(id, new HttpBack<Object>() {
            @Override
            public void onSuccess(String result) {
                dismissProgressDialog();
                face.setdeleteSuccess();
            }

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int code, String msg) {
                makeText(msg);
                dismissProgressDialog();

            }
        });
    }

    /**
     * Implemented by the view; getId is declared here, but neither method in this presenter calls
     * it.
     */
    public interface UpdataAddressFace {
        //修改默认地址
        void setupdataSuccess();

        //删除地址
        void setdeleteSuccess();

        public String getId();
    }

}
