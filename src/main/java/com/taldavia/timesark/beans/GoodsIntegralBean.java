/*
 * Describes a good in the points shop: picture, name, subtitle, id, points cost, price and type.
 * Every field is a string and is shown as given.
 */
package com.taldavia.timesark.beans;

/**
 * A good of the points shop.
 */
public class GoodsIntegralBean {
    private String goodimg;
    private String goodname;
    /**
     * Secondary title text, kept apart from goodname.
     */
    private String goodtitle;
    private String id;
    /**
     * The points cost as text; parse it before comparing with a balance.
     */
    private String points;
    /**
     * The money price as text, held alongside points.
     */
    private String price;
    /**
     * Text with no values defined here.
     */
    private String type;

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

    public String getGoodtitle() {
        return goodtitle;
    }

    public void setGoodtitle(String goodtitle) {
        this.goodtitle = goodtitle;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
