package com.taldavia.timesark.beans.shopcart;

import java.util.List;

/**
 * A shop's full-reduction offer in the cart: what it asks and takes off, whether the selected goods meet it, and its goods.
 */
public class ActivityShopCartDto {
    private double cutmoney;
    private double fullmoney;
    private String id;
    private Boolean isselect;
    private List<SkuShopCartDto> skuscd;

    public double getCutmoney() {
        return cutmoney;
    }

    public void setCutmoney(double cutmoney) {
        this.cutmoney = cutmoney;
    }

    public double getFullmoney() {
        return fullmoney;
    }

    public void setFullmoney(double fullmoney) {
        this.fullmoney = fullmoney;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Boolean getIsselect() {
        return isselect;
    }

    public void setIsselect(Boolean isselect) {
        this.isselect = isselect;
    }

    public List<SkuShopCartDto> getSkuscd() {
        return skuscd;
    }

    public void setSkuscd(List<SkuShopCartDto> skuscd) {
        this.skuscd = skuscd;
    }
}
