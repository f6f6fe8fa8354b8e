/*
 * Holds one collected good for the collection list: its id, name, picture, price and shop name. It
 * also has a select flag used only by the list.
 */
package com.taldavia.timesark.beans;

/**
 * A collected good; its id removes it from the collection. "select" is the list's own mark.
 */
public class CollectionBean {
    /**
     * The id that is sent back to remove this good from the collection.
     */
    private String id;
    private String name;
    private String imgurl;
    /**
     * Text, so it is shown exactly as given.
     */
    private String price;
    private String shopname;
    /**
     * Defaults to false, so new entries start unchecked.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
