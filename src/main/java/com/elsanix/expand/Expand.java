package com.elsanix.expand;

import com.elsanix.expand.network.NetUtils;

/**
 * The library's entry point: hands out its shared HTTP helper.
 */
public class Expand {
    private static Expand instance;
    private final NetUtils netUtils = new NetUtils();

    public static synchronized Expand getInstance() {
        if (instance == null) {
            instance = new Expand();
        }
        return instance;
    }

    public NetUtils getNetUtils() {
        return netUtils;
    }
}
