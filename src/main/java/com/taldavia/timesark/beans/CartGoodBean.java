/*
 * Holds one good in the cart: its ids, picture, name, price, count and stock as strings from the
 * server. It also has two flags set only on the client, for selection and for marking in edit
 * mode. Numbers come in as text, so any sum or comparison must parse them first.
 */
package com.taldavia.timesark.beans;

/**
 * A good in the cart: its cart entry, price and count.
 */
public class CartGoodBean {
    /**
     * Text, not a number; it is joined as-is into labels such as "name x2".
     */
    private String count;
    /**
     * The good's id, distinct from shopcartproid, which names its cart entry.
     */
    private String id;
    private String img;
    private String name;
    /**
     * Text; anyone totalling the cart must parse it.
     */
    private String price;
    private String protype;
    /**
     * Identifies the entry within the cart rather than the good itself.
     */
    private String shopcartproid;
    /**
     * Links the entry to a flash sale when it is part of one.
     */
    private String spikeid;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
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

    public String getProtype() {
        return protype;
    }

    public void setProtype(String protype) {
        this.protype = protype;
    }

    public String getShopcartproid() {
        return shopcartproid;
    }

    public void setShopcartproid(String shopcartproid) {
        this.shopcartproid = shopcartproid;
    }

    public String getSpikeid() {
        return spikeid;
    }

    public void setSpikeid(String spikeid) {
        this.spikeid = spikeid;
    }

    /**
     * Stock as text, to be checked against count after parsing both.
     */
    private String stock;
    /**
     * Client-side check mark, false by default, so every good starts unselected.
     */
    private boolean isselected;
    /**
     * Marked for deletion in the cart's edit mode; kept on this side only.
     */
    private boolean delete;

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * The getter is named isselected(), not isIsselected(), while the setter is setIsselected.
     */
    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
    }
}
