package com.taldavia.timesark.beans;

import java.util.List;

/**
 * Where an address is: its geocodes, each a "longitude,latitude" location.
 */
public class AddrLocationBean {
    private List<GeocodesBean> geocodes;

    public List<GeocodesBean> getGeocodes() {
        return geocodes;
    }

    public void setGeocodes(List<GeocodesBean> geocodes) {
        this.geocodes = geocodes;
    }

    /** One place found for an address. */
    public static class GeocodesBean {
        private String location;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }
    }
}
