/*
 * Presenter for the profile screen. upload sends the given url with the user's token and gives the
 * returned address to the screen through setImage. userperfect sends the profile fields read from
 * MinePersonInfoFace. Each call shows a progress dialog and closes it in the callback that handles
 * its result. After a successful profile save, the presenter asks UIManager to pop other
 * activities relative to TabUI and then finishes the current one.
 */
package com.taldavia.timesark.ui.login;

import android.support.v4.app.FragmentActivity;

import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.ui.PresenterBase;
import com.taldavia.timesark.ui.TabUI;
import com.taldavia.timesark.utils.UIManager;

import java.util.ArrayList;

public class MinePersonInfoP extends PresenterBase {

    private MinePersonInfoP presenter;
    private MinePersonInfoFace face;

    public MinePersonInfoP(MinePersonInfoFace iface, FragmentActivity activity) {
        this.face = iface;
        setActivity(activity);
    }


    /**
     * Uses the application's token and the fixed type argument "0". Only the list form of
     * onSuccess is handled, and it takes the first element as the image address.
     */
    public void upload(String url) {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().upload(application.getToken(), "0", url, new HttpBack<String>() {
            @Override
            public void onSuccess(ArrayList<String> result) {
                dismissProgressDialog();
                face.setImage(result.get(0));
            }

            @Override
            public void onSuccess(String data) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }
        });
    }


    /**
     * All six values are read from the screen at call time. Only the String form of onSuccess
     * closes the dialog and leaves the screen.
     */
    public void userperfect() {
        showProgressDialog();
        NetworkUtils.getNetworkUtils().userperfect(face.getImageUrl(), face.getNickName(), face.getSexs(), face.getBirthDay(), face.getEmails(), face.getUserwork(), new HttpBack<Object>() {

            @Override
            public void onSuccess(ArrayList<Object> result) {

            }

            @Override
            public void onSuccess(Object result) {

            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                dismissProgressDialog();
                makeText(error_msg);
            }

            @Override
            public void onSuccess(String data) {
                dismissProgressDialog();
                UIManager.getInstance().popOtherActivity(TabUI.class);
                getActivity().finish();
            }
        });
    }

    /**
     * Getters the profile request reads, plus setImage, which receives the uploaded image address.
     */
    public interface MinePersonInfoFace {
        void setImage(String url);

        String getNickName();

        String getSexs();

        String getBirthDay();

        String getEmails();

        String getUserwork();

        String getImageUrl();
    }
}
