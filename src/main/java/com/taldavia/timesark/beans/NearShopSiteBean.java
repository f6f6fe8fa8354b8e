package com.taldavia.timesark.beans;

/**
 * A site (自提点) that the user can choose; Constans.workSite holds the chosen one.
 */
public class NearShopSiteBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
