package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK, which Maven Central does not serve: gets each location
 * fix that LocationClient reports.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
