package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK, which Maven Central does not serve: one place that a place
 * search found.
 */
public class PoiInfo {
    public String name;
    public String address;
    public String city;
    public LatLng location;
}
