package com.taldavia.timesark;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.taldavia.timesark.beans.UserBean;
import com.taldavia.timesark.utils.Constans;

/**
 * Holds the logged-in user and the token that the requests carry.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private UserBean userBean = new UserBean();
    private String token = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The device's location, as the location service reports it, for the nearby shops.
        LocationClient locationClient = new LocationClient(this);
        locationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                Constans.locationBean.setLat(location.getLatitude());
                Constans.locationBean.setLng(location.getLongitude());
                Constans.locationBean.setCity(location.getCity());
                Constans.locationBean.setAddress(location.getAddrStr());
            }
        });
        locationClient.start();
    }

    public static MyApplication getInstance() {
        return instance;
    }

    public UserBean getUserBean() {
        return userBean;
    }

    /**
     * Stores the user and takes the token from it.
     */
    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        setToken(userBean.getToken());
    }

    public String getToken() {
        return token == null ? "" : token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
