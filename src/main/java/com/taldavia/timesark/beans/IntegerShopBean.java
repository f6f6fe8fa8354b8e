/*
 * Holds one listed good as four text fields with plain accessors and no checks.
 */
package com.taldavia.timesark.beans;

/**
 * A good in the points shop's list.
 */
public class IntegerShopBean {
    private String goodimg;
    private String goodname;
    /**
     * The id is text, not a number, so it is compared and passed on as a string.
     */
    private String id;
    /**
     * The price in points is text as well, so parse it before checking it against a balance.
     */
    private String points;

    public String getGoodimg() {
        return goodimg;
    }

    public void setGoodimg(String goodimg) {
        this.goodimg = goodimg;
    }

    public String getGoodname() {
        return goodname;
    }

    public void setGoodname(String goodname) {
        this.goodname = goodname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
