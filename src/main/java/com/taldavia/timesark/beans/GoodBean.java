/*
 * Holds the fields of one item listing: stock, names, shop, image, prices, activity details, start
 * and end times (two fields each), and limits. Every value except one boolean is a String, so
 * prices, stock and counts arrive as text and are neither parsed nor validated here. GoodThemeBean
 * keeps a list of these objects in its skulist field.
 */
package com.taldavia.timesark.beans;

public class GoodBean {

    /**
     * Stock, price and the count fields are Strings, so any numeric comparison needs conversion by
     * the caller; compared as text, "10" sorts before "9".
     */
    private String stock;
    private String skuname;

    private String shopid;
    private String imgurl;
    /**
     * starttimetr and starttime are separate fields with their own setters, so setting one never
     * updates the other, and nothing here keeps them consistent.
     */
    private String starttimetr;
    private String price;
    private String activityimg;
    private String starttime;
    private String skuid;
    private String activityid;
    private String acttype;
    private String activityprice;
    private String activityname;
    /**
     * The same holds for endtimetr and endtime: they are two independent fields, each changed only
     * by its own setter.
     */
    private String endtimetr;
    private String activitystock;
    private String endtime;
    private String subtitle;
    /**
     * maxcount is text like stock; it is null until set, and an empty string passes through
     * unchanged.
     */
    private String maxcount;
    private String type;
    private String presaleprice;
    private String skutype;
    private String shopname;
    private String name;
    /**
     * This is the only primitive field, so it defaults to false rather than null; an item built
     * without calling setIsactbuy reads as false.
     */
    private boolean isactbuy;
    /**
     * id and skuid are both kept; the class does not link or compare them.
     */
    private String id;

    public String getPresaleprice() {
        return presaleprice;
    }

    public void setPresaleprice(String presaleprice) {
        this.presaleprice = presaleprice;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getMaxcount() {
        return maxcount;
    }

    public void setMaxcount(String maxcount) {
        this.maxcount = maxcount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSkutype() {
        return skutype;
    }

    public void setSkutype(String skutype) {
        this.skutype = skutype;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * This read accessor has no get prefix, so JavaBeans introspection maps isactbuy() to a
     * property named actbuy, which does not pair with setIsactbuy.
     */
    public boolean isactbuy() {
        return isactbuy;
    }

    public void setIsactbuy(boolean isactbuy) {
        this.isactbuy = isactbuy;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getSkuname() {
        return skuname;
    }

    public void setSkuname(String skuname) {
        this.skuname = skuname;
    }


    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getStarttimetr() {
        return starttimetr;
    }

    public void setStarttimetr(String starttimetr) {
        this.starttimetr = starttimetr;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getActivityimg() {
        return activityimg;
    }

    public void setActivityimg(String activityimg) {
        this.activityimg = activityimg;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getSkuid() {
        return skuid;
    }

    public void setSkuid(String skuid) {
        this.skuid = skuid;
    }

    public String getActivityprice() {
        return activityprice;
    }

    public void setActivityprice(String activityprice) {
        this.activityprice = activityprice;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getEndtimetr() {
        return endtimetr;
    }

    public void setEndtimetr(String endtimetr) {
        this.endtimetr = endtimetr;
    }

    public String getActivitystock() {
        return activitystock;
    }

    public void setActivitystock(String activitystock) {
        this.activitystock = activitystock;
    }


    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }
}
