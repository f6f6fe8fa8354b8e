package com.taldavia.timesark.beans;

/**
 * One advert of the home feed's banner: its picture and what a tap opens (type "0" the url, "1" the
 * topic typeid, "2" the good typeid).
 */
public class QueryIndexAdvertBean {
    private String title;
    private String imgurl;
    private String type;
    private String typeid;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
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
