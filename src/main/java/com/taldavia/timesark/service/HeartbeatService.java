/*
 * Keeps a login session alive by sending a heartbeat with the stored token every two minutes and
 * logging in again when the server replies "false". A HEARTBEAT_LOGIN start intent stores the
 * token and starts the loop, and HEARTBEAT_LOGIN_OUT empties the token, which ends the loop at its
 * next tick. The login callbacks write the new token back into the shared field, so later
 * heartbeats use it.
 */
package com.taldavia.timesark.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.taldavia.timesark.MyApplication;
import com.taldavia.timesark.beans.UserBean;
import com.taldavia.timesark.network.HttpBack;
import com.taldavia.timesark.network.NetworkUtils;
import com.taldavia.timesark.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.Timer;

public class HeartbeatService extends Service {

    public static final String HEARTBEAT_LOGIN = "HEARTBEAT_LOGIN";
    public static final String HEARTBEAT_LOGIN_OUT = "HEARTBEAT_LOGIN_OUT";

    private Timer timer;
    protected MyApplication application;
    /**
     * Each message sends one heartbeat with the token as it is at that moment, whatever the
     * message's what value.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            Log.e("================token", TextUtils.isEmpty(token) ? "" : "***");
            NetworkUtils.getNetworkUtils().delayheartbeat(token, new HttpBack<Object>() {
                @Override
                public void onFailure(int statusCode, String error_msg) {

                }

                @Override
                public void onSuccess(ArrayList<Object> result) {

                }

                @Override
                public void onSuccess(Object result) {

                }

                @Override
                public void onSuccess(String data) {
                    // Any reply other than "false", null included, only logs.
                    if ("false".equals(data)) {
                        // 心跳失效，重新登录以获取新的 token
                        Log.e("tag", "心跳结束");
                        // With no stored login type nothing is done, and later ticks keep sending
                        // the stale token. "false" picks account and password login, and any other
                        // value picks the openid login.
                        if (!TextUtils.isEmpty((String) PreferencesUtil.getInstance().getData("logintype", ""))) {
                            if (PreferencesUtil.getInstance().getData("logintype", "").equals("false")) {
                                login();
                            } else {
                                thirdlogin();
                            }
                        }
                    } else {
                        Log.e("tag", "心跳开始");
                    }
                }

            });

        }

        ;
    };
    private String token = "";

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = (MyApplication) getApplication();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            String action = intent.getAction();
            if (HEARTBEAT_LOGIN.equals(action)) {
                // Clears any earlier loop and pending heartbeat first, so repeated HEARTBEAT_LOGIN
                // commands leave just one two-minute loop running instead of stacking them.
                handler.removeCallbacksAndMessages(null);
                token = intent.getStringExtra("token");
                // An empty or null token sends nothing now, yet the runnable below is still posted
                // and stops at its first run.
                if (!TextUtils.isEmpty(token)) {
                    handler.sendEmptyMessage(0);
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The runnable reschedules itself before sending, so with TIME of 120000
                        // ms beats go out at 0, 2 and 4 minutes and so on. Once logout sets the
                        // token to empty, the next run neither sends nor reposts, and the loop
                        // ends.
                        if (!TextUtils.isEmpty(token)) {
                            // 发送心跳
                            handler.postDelayed(this, TIME);
                            handler.sendEmptyMessage(0);
                        }
                    }
                }, TIME);
            } else if (HEARTBEAT_LOGIN_OUT.equals(action)) {
                token = "";
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the queued runnable and messages so no heartbeat is sent after the service is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * 2 × 60 × 1000 = 120000 milliseconds.
     */
    private static final long TIME = 2 * 60 * 1000; //心跳请求时间间隔


    /**
     * Logs in with the stored account and password. Only the UserBean success updates the token,
     * so after a failure the old token stays.
     */
    public void login() {
        NetworkUtils.getNetworkUtils().login(
                (String) PreferencesUtil.getInstance().getData("account", ""),
                (String) PreferencesUtil.getInstance().getData("pwd", ""),

                new HttpBack<UserBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(ArrayList<UserBean> result) {

                    }

                    @Override
                    public void onSuccess(UserBean result) {
                        application.setUserBean(result);
                        token = application.getToken();
                    }

                    @Override
                    public void onSuccess(String data) {

                    }


                });
    }


    /**
     * Same as login, but with the stored openid and dtype.
     */
    public void thirdlogin() {
        NetworkUtils.getNetworkUtils().thirdlogin(
                (String) PreferencesUtil.getInstance().getData("openid", ""),
                (String) PreferencesUtil.getInstance().getData("dtype", ""),
                new HttpBack<UserBean>() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                    @Override
                    public void onSuccess(ArrayList<UserBean> result) {

                    }

                    @Override
                    public void onSuccess(UserBean result) {

                        application.setUserBean(result);
                        token = application.getToken();
                    }

                    @Override
                    public void onSuccess(String data) {

                    }


                });
    }
}
