/*
 * Holds a position and its place names with plain accessors and no range checks.
 */
package com.taldavia.timesark.beans;

/**
 * Where the device is: coordinates in degrees, the city and the address.
 */
public class LocationBean {
    /**
     * Doubles default to 0.0, so an unset position reads as latitude 0, longitude 0.
     */
    private double lat;
    private double lng;
    /**
     * Starts as an empty string rather than null, so it can be compared or appended before any
     * setter runs; setCity(null) still stores null.
     */
    private String city = "";
    private String address = "";

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
