package com.taldavia.timesark;

import android.app.Application;

import com.taldavia.timesark.beans.UserBean;

/**
 * Holds the logged-in user and the token ("c") that the requests carry.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private UserBean userBean = new UserBean();
    private String c = "";

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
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
        setC(userBean.getToken());
    }

    public String getC() {
        return c == null ? "" : c;
    }

    public void setC(String c) {
        this.c = c;
    }
}
