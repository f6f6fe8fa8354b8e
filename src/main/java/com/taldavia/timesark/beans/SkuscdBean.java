/*
 * Carries one cart item with integer prices, counts and type codes, two image strings, a selection
 * flag and an untyped list. Values are only stored and returned. Nothing here checks count against
 * stock or maxcout, or price against oldprice, so those rules belong to callers. SkuShopCartDto
 * uses the same field names with double prices and nullable wrappers.
 */
package com.taldavia.timesark.beans;

import java.util.List;

public class SkuscdBean {
    private int addtype;
    private int count;
    /**
     * The int prices cannot carry a fractional part such as 12.5, while SkuShopCartDto stores
     * price, oldprice and cutprice as double.
     */
    private int cutprice;
    private int id;
    private String img;
    private String imgurlApp;
    private int isact;
    private int isactpro;
    /**
     * The getter is isIsselected, so JavaBeans tools see one property named isselected for both
     * getter and setter, unlike ShopCartBean.
     */
    private boolean isselected;
    /**
     * As a primitive int, an absent value reads as 0 rather than null; SkuShopCartDto uses Integer
     * for the same field.
     */
    private int maxcout;
    private String name;
    private int oldprice;
    private int price;
    private String pricedesc;
    private int protype;
    private int shopcartproid;
    private String specsinfo;
    /**
     * Defaults to zero like every int field here, so an item whose spikeid was never set cannot be
     * told apart from one set to 0.
     */
    private int spikeid;
    private int spuid;
    private int stock;
    /**
     * Wildcard element type: the setter accepts a list of anything and readers get its elements
     * only as Object, so any cast to a concrete type is unchecked here.
     */
    private List<?> asd;

    public int getAddtype() {
        return addtype;
    }

    public void setAddtype(int addtype) {
        this.addtype = addtype;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getCutprice() {
        return cutprice;
    }

    public void setCutprice(int cutprice) {
        this.cutprice = cutprice;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getImgurlApp() {
        return imgurlApp;
    }

    public void setImgurlApp(String imgurlApp) {
        this.imgurlApp = imgurlApp;
    }

    public int getIsact() {
        return isact;
    }

    public void setIsact(int isact) {
        this.isact = isact;
    }

    public int getIsactpro() {
        return isactpro;
    }

    public void setIsactpro(int isactpro) {
        this.isactpro = isactpro;
    }

    public boolean isIsselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public int getMaxcout() {
        return maxcout;
    }

    public void setMaxcout(int maxcout) {
        this.maxcout = maxcout;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOldprice() {
        return oldprice;
    }

    public void setOldprice(int oldprice) {
        this.oldprice = oldprice;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getPricedesc() {
        return pricedesc;
    }

    public void setPricedesc(String pricedesc) {
        this.pricedesc = pricedesc;
    }

    public int getProtype() {
        return protype;
    }

    public void setProtype(int protype) {
        this.protype = protype;
    }

    public int getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(int shopcartproid) {
        this.shopcartproid = shopcartproid;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }

    public int getSpikeid() {
        return spikeid;
    }

    public void setSpikeid(int spikeid) {
        this.spikeid = spikeid;
    }

    public int getSpuid() {
        return spuid;
    }

    public void setSpuid(int spuid) {
        this.spuid = spuid;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public List<?> getAsd() {
        return asd;
    }

    public void setAsd(List<?> asd) {
        this.asd = asd;
    }
}
