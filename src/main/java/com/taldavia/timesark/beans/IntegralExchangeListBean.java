/*
 * Carries one order row as eight mutable fields with plain accessors; the two int fields read 0
 * until set and the six strings read null.
 */
package com.taldavia.timesark.beans;

/**
 * An order of the points shop.
 */
public class IntegralExchangeListBean {
    /**
     * Already text for display; no date type or parsing is involved here.
     */
    private String createtimestr;
    /**
     * An int code whose meanings this class does not define; 0 is also what an unset value reads.
     */
    private int distributiontype;
    private String id;
    /**
     * Kept as text beside points, so the two amounts cannot be summed or compared without parsing.
     */
    private String markerprice;
    private String points;
    private String productimg;
    private String productname;
    /**
     * Same rule as distributiontype: the code is set from outside and never checked here.
     */
    private int status;

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public int getDistributiontype() {
        return distributiontype;
    }

    public void setDistributiontype(int distributiontype) {
        this.distributiontype = distributiontype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMarkerprice() {
        return markerprice;
    }

    public void setMarkerprice(String markerprice) {
        this.markerprice = markerprice;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public String getProductimg() {
        return productimg;
    }

    public void setProductimg(String productimg) {
        this.productimg = productimg;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
