package com.taldavia.timesark.beans;

/**
 * A good the home feed recommends: its sku id, the kind of good (type, as the detail screen takes
 * it), name, picture and price.
 */
public class TopicskuBean {
    private String id;
    private String type;
    private String name;
    private String imgurl;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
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
}
