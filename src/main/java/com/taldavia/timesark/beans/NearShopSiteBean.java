package com.taldavia.timesark.beans;

import java.io.Serializable;

public class NearShopSiteBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
