/*
 * Carries one shop as plain fields, and the shop requests of NetworkUtils (getShopDetail,
 * getnearshop, getzuijinshop) read their replies into it. It has no logic of its own. Being
 * Serializable, a whole ShopBean can be written out by Java serialization as one value.
 */
package com.taldavia.timesark.beans;

import java.io.Serializable;

/**
 * A shop: where it is, who runs it and its coupons.
 */
public class ShopBean implements Serializable {
    /**
     * An int, so it reads 0 when the reply leaves it out, the same value as a shop with no
     * coupons.
     */
    private int couponCount;
    private String couponimg;
    /**
     * Latitude and longitude are strings, as the near-shop requests also send them, so they must
     * be parsed before any distance maths.
     */
    private String latitude;
    private String longitude;
    /**
     * Contact details of the person in charge of the shop: name, mobile and picture address, all
     * as text.
     */
    private String principalMobile;
    private String principalName;
    private String principalimgurl;
    private String shopaddress;
    /**
     * Held as text, like the shopid field that getShopDetail, shopskulist and many other requests
     * send.
     */
    private String shopid;
    private String shopimg;
    private String shopname;
    private String shoptype;
    /**
     * Star rating kept as text, like the one in ReplayBean, not as a number.
     */
    private String star;

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public String getCouponimg() {
        return couponimg;
    }

    public void setCouponimg(String couponimg) {
        this.couponimg = couponimg;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPrincipalMobile() {
        return principalMobile;
    }

    public void setPrincipalMobile(String principalMobile) {
        this.principalMobile = principalMobile;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getPrincipalimgurl() {
        return principalimgurl;
    }

    public void setPrincipalimgurl(String principalimgurl) {
        this.principalimgurl = principalimgurl;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    /** How far the shop is from where the list was asked for, as text ("600m", "1.2km"). */
    private String julidesc;

    public String getJulidesc() {
        return julidesc;
    }

    public void setJulidesc(String julidesc) {
        this.julidesc = julidesc;
    }
}
