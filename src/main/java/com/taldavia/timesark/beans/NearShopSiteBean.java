package com.taldavia.timesark.beans;

import java.io.Serializable;

/**
 * A site the user works from, as the choice of site returns it.
 */
public class NearShopSiteBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
