package com.taldavia.timesark.beans;

/**
 * An advert: its picture and what it opens (type 0 a web page, 1 a topic, 2 a good, by typeid).
 */
public class BannerChildBean {
    private String imgurl;
    private String title;
    private String type;
    private String typeid;
    private String url;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
