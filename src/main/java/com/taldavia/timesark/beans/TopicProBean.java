/*
 * Holds one good of a topic as plain text fields; getTopicPro and getskubytopicid in NetworkUtils
 * read their reply lists into it.
 */
package com.taldavia.timesark.beans;

/**
 * A good of a topic, with its sale price (sprice) and sale (actid).
 */
public class TopicProBean {
    /**
     * Id of the sale the good belongs to, kept apart from the good's own id.
     */
    private String actid;
    private String id;
    private String imgurl;
    private String name;
    /**
     * price and sprice are both text, so showing a saving means parsing each of them; nothing here
     * ties one to the other.
     */
    private String price;
    private String shopid;
    private String sprice;
    /**
     * Stock is text too, so a sold-out check must compare strings or parse the value first.
     */
    private String stock;
    private String type;

    public String getActid() {
        return actid;
    }

    public void setActid(String actid) {
        this.actid = actid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getSprice() {
        return sprice;
    }

    public void setSprice(String sprice) {
        this.sprice = sprice;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
