package com.taldavia.timesark.beans;

/**
 * A good of an order and its amount, to find coupons.
 */
public class SubmitConponGoodBean {
    private String proid;
    private String promoney;

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getPromoney() {
        return promoney;
    }

    public void setPromoney(String promoney) {
        this.promoney = promoney;
    }
}
