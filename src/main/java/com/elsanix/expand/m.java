package com.elsanix.expand;

import com.elsanix.expand.network.NetUtils;

/**
 * The library's entry point: hands out its shared HTTP helper.
 */
public class m {
    private static m instance;
    private final NetUtils netUtils = new NetUtils();

    public static synchronized m getInstance() {
        if (instance == null) {
            instance = new m();
        }
        return instance;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }
}
