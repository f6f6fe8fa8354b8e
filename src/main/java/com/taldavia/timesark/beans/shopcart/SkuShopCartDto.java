/*
 * Holds one cart item with double prices, int counts and identifiers, nullable Integer and Boolean
 * fields, and its own activity list. It is the typed counterpart of SkuscdBean. Each accessor only
 * reads or writes its field, so limits such as stock and maxcout are not enforced here.
 */
package com.taldavia.timesark.beans.shopcart;

import java.util.List;

public class SkuShopCartDto {
    private int id;
    private String name;//商品名称
    /**
     * double is binary floating point, so 0.1 + 0.2 gives 0.30000000000000004; totals built from
     * these prices need rounding before display or comparison.
     */
    private double price;//商品价格
    private double oldprice;//原价
    /**
     * Stored alongside price and oldprice with no link between them; price 80 and oldprice 100 do
     * not set cutprice to 20.
     */
    private double cutprice;
    private String img;//商品头像,
    private String imgurlApp;//商品头像,
    private int count;//购买商品数量
    private int stock;//库存数量
    private String specsinfo;//规格介绍; eg: 红色,x
    /**
     * As a boxed Boolean an item can arrive with no selection state, and unboxing a null value in
     * a condition throws NullPointerException.
     */
    private Boolean isselected;//是否被选中
    private int protype;//商品类型(0普通商品，1秒杀商品,2.限时折扣)
    private int spikeid;//秒杀/折扣活动id(普通商品为零, 折扣时获取数据默认赋值-1）
    private int spuid;//购物id
    private int shopcartproid;//购物车id
    /**
     * This Integer may be null, unlike the int maxcout in SkuscdBean, so a missing limit can be
     * told apart from 0.
     */
    private Integer maxcout;
    /**
     * Typed list of ActivityShopCartDto, the same element type as the shop-level asd in
     * ShopCartNewsBean.
     */
    private List<ActivityShopCartDto> asd;
    /**
     * Nullable Integer; calling intValue() on it before it is set throws NullPointerException.
     */
    private Integer addtype;
    private String pricedesc;

    public List<ActivityShopCartDto> getAsd() {
        return asd;
    }

    public void setAsd(List<ActivityShopCartDto> asd) {
        this.asd = asd;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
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

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public String getSpecsinfo() {
        return specsinfo;
    }

    public void setSpecsinfo(String specsinfo) {
        this.specsinfo = specsinfo;
    }

    public Boolean getIsselected() {
        return isselected;
    }

    public void setIsselected(Boolean isselected) {
        this.isselected = isselected;
    }

    public int getProtype() {
        return protype;
    }

    public void setProtype(int protype) {
        this.protype = protype;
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

    public int getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(int shopcartproid) {
        this.shopcartproid = shopcartproid;
    }

    public double getOldprice() {
        return oldprice;
    }

    public void setOldprice(double oldprice) {
        this.oldprice = oldprice;
    }

    public double getCutprice() {
        return cutprice;
    }

    public void setCutprice(double cutprice) {
        this.cutprice = cutprice;
    }

    public String getPricedesc() {
        return pricedesc;
    }

    public void setPricedesc(String pricedesc) {
        this.pricedesc = pricedesc;
    }

    public Integer getMaxcout() {
        return maxcout;
    }

    public void setMaxcout(Integer maxcout) {
        this.maxcout = maxcout;
    }

    public Integer getAddtype() {
        return addtype;
    }

    public void setAddtype(Integer addtype) {
        this.addtype = addtype;
    }
}
