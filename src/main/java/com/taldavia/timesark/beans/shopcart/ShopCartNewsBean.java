/*
 * Represents one shop's group in the cart with typed values: Double amounts, int counts, boxed
 * Integer and Boolean fields, and lists of coupons, activities, packs and items. Setters store
 * what they get and nothing is computed, so selectTotalMoney and selectCount are only as correct
 * as whoever fills them.
 */
package com.taldavia.timesark.beans.shopcart;

import java.util.List;

public class ShopCartNewsBean {
    /**
     * This is an int here but a String in ShopCartListBean, so moving data between the two shop
     * classes needs a conversion.
     */
    private int shopid;
    private String shopname;
    private int activityid;
    /**
     * As a boxed Double the amount can be null, and unboxing it, for example in delmoney +
     * freightMoney, throws NullPointerException.
     */
    private Double delmoney;//满包邮（有就是0 没有就是原邮费）
    private Double freightMoney;//默认邮费
    private Double totalmoney;//总金额
    private Double selectTotalMoney;//选中商品总金额
    private int selectCount;//选择商品数量
    private int count;//商品数量
    private boolean iscoupon;//是否可以使用优惠劵
    private Integer shoptype;//店铺类型
    /**
     * Boolean rather than boolean, so the field has three states and the getter uses the get
     * prefix; if (getIsselected()) throws NullPointerException when the value was never set.
     */
    private Boolean isselected;//是否选中当前店铺
    private List<CouponShopCartDto> csd;//领取的优惠券
    /**
     * Public, unlike the other fields, so code can assign asd directly without going through
     * setAsd.
     */
    public List<ActivityShopCartDto> asd;//满减满赠活动
    private List<PackShopCartDto> packscd;
    private List<SkuShopCartDto> spuscd;

    public int getShopid() {
        return shopid;
    }

    public void setShopid(int shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getActivityid() {
        return activityid;
    }

    public void setActivityid(int activityid) {
        this.activityid = activityid;
    }

    public Double getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(Double delmoney) {
        this.delmoney = delmoney;
    }


    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public void setSelectCount(int selectCount) {
        this.selectCount = selectCount;
    }

    public Double getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(Double totalmoney) {
        this.totalmoney = totalmoney;
    }

    public Double getSelectTotalMoney() {
        return selectTotalMoney;
    }

    public void setSelectTotalMoney(Double selectTotalMoney) {
        this.selectTotalMoney = selectTotalMoney;
    }

    /**
     * As a primitive boolean, an unset value reads false, and the getter name isIscoupon maps
     * under JavaBeans to the property iscoupon.
     */
    public boolean isIscoupon() {
        return iscoupon;
    }

    public void setIscoupon(boolean iscoupon) {
        this.iscoupon = iscoupon;
    }

    public List<ActivityShopCartDto> getAsd() {
        return asd;
    }

    public void setAsd(List<ActivityShopCartDto> asd) {
        this.asd = asd;
    }

    public List<CouponShopCartDto> getCsd() {
        return csd;
    }

    public void setCsd(List<CouponShopCartDto> csd) {
        this.csd = csd;
    }

    public List<SkuShopCartDto> getSpuscd() {
        return spuscd;
    }

    public void setSpuscd(List<SkuShopCartDto> spuscd) {
        this.spuscd = spuscd;
    }

    public List<PackShopCartDto> getPackscd() {
        return packscd;
    }

    public void setPackscd(List<PackShopCartDto> packscd) {
        this.packscd = packscd;
    }

    public Boolean getIsselected() {
        return isselected;
    }

    public void setIsselected(Boolean isselected) {
        this.isselected = isselected;
    }

    public Integer getShoptype() {
        return shoptype;
    }

    public void setShoptype(Integer shoptype) {
        this.shoptype = shoptype;
    }

    public Double getFreightMoney() {
        return freightMoney;
    }

    public void setFreightMoney(Double freightMoney) {
        this.freightMoney = freightMoney;
    }
}
