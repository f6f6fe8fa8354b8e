/*
 * Holds one trial entry, and get_myTrial in NetworkUtils reads its reply list into it; a plain
 * holder with no logic.
 */
package com.taldavia.timesark.beans;

/**
 * A trial the user signed up for: status 1 signed up (running), 2 won, 3 not won.
 */
public class TryEatBean {
    private String endtime;
    private String goodname;
    private String imgurl;
    private String shopname;
    /**
     * Held as text, like the skuid field that winnerUser and collectpro send.
     */
    private String skuid;
    /**
     * An int, so a reply without status leaves 0, which is none of 1, 2 or 3; code that switches
     * on it needs a default case.
     */
    private int status;

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
