/*
 * Describes one shop's group inside the cart using strings, flags and lists: totals, freight and
 * deduction amounts, selection counts, an activity list and two lists of cart goods. It only
 * stores what its setters receive, so every sum and count is filled in by whoever builds it. The
 * setters keep the passed list itself, not a copy, so later changes to that list show through the
 * getters.
 */
package com.taldavia.timesark.beans;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * Function:购物车实体
 */
public class ShopCartListBean {
    private String packscd;

    private String facevalue;


    private String points;

    public String getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(String facevalue) {
        this.facevalue = facevalue;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    /**
     * Kept apart from spuscd below; both hold CartGoodBean items, and nothing here relates the two
     * lists or keeps them in step.
     */
    private ArrayList<CartGoodBean> spuscdno;

    public ArrayList<CartGoodBean> getSpuscdno() {
        return spuscdno;
    }

    public void setSpuscdno(ArrayList<CartGoodBean> spuscdno) {
        this.spuscdno = spuscdno;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    private String coupon;


    /**
     * Starts false on every new instance, so a shop entry counts as not deleted until
     * setDelete(true) is called.
     */
    private boolean delete = false;

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }

    private String activityid;

    private ArrayList<FullBean> asd;

    private String count;

    /**
     * Plain string here, whereas ShopCartNewsBean declares csd as a list of CouponShopCartDto, so
     * the two shop classes do not share a type for this field.
     */
    private String csd;

    private String delmoney;

    private String freightMoney;

    private boolean iscoupon;

    private boolean isselected;

    private String selectCount;

    private String selectTotalMoney;

    private String shopid;

    private String shopname;

    private ArrayList<CartGoodBean> spuscd;

    private String totalmoney;

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public ArrayList<FullBean> getAsd() {
        return asd;
    }

    public void setAsd(ArrayList<FullBean> asd) {
        this.asd = asd;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCsd() {
        return csd;
    }

    public void setCsd(String csd) {
        this.csd = csd;
    }

    public String getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(String delmoney) {
        this.delmoney = delmoney;
    }

    public String getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(String freightMoney) {
        this.freightMoney = freightMoney;
    }

    /**
     * The annotation tells fastjson not to serialize this getter, so iscoupon is left out when
     * writing JSON; setIscoupon has no annotation and can still take the value when reading.
     */
    @JSONField(serialize = false)
    public boolean iscoupon() {
        return iscoupon;
    }

    public void setIscoupon(boolean iscoupon) {
        this.iscoupon = iscoupon;
    }

    /**
     * Has the same naming split as ShopCartBean: isselected() names a property called selected,
     * while setIsselected names isselected.
     */
    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public String getPackscd() {
        return packscd;
    }

    public void setPackscd(String packscd) {
        this.packscd = packscd;
    }

    public String getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(String selectCount) {
        this.selectCount = selectCount;
    }

    public String getSelectTotalMoney() {
        return selectTotalMoney;
    }

    public void setSelectTotalMoney(String selectTotalMoney) {
        this.selectTotalMoney = selectTotalMoney;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public ArrayList<CartGoodBean> getSpuscd() {
        return spuscd;
    }

    public void setSpuscd(ArrayList<CartGoodBean> spuscd) {
        this.spuscd = spuscd;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }
}
