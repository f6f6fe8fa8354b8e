package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Baidu location SDK, which Maven Central does not serve; GPS is a device here.
 * start() reports one fix, on the main thread, to the registered listeners, read from the system
 * properties baidu.latitude and baidu.longitude (default 39.915, 116.404), baidu.city (default
 * 北京市) and baidu.address (default the city).
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void start() {
        String city = System.getProperty("baidu.city", "北京市");
        final BDLocation fix = new BDLocation(Double.parseDouble(System.getProperty("baidu.latitude", "39.915")),
                Double.parseDouble(System.getProperty("baidu.longitude", "116.404")), city,
                System.getProperty("baidu.address", city));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(fix);
                }
            }
        });
    }

    public void stop() {
    }
}
