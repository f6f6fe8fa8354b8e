/*
 * Holds one article row with plain accessors; the id is an int while every other field is text or
 * a list of text, so an unset id reads 0.
 */
package com.taldavia.timesark.beans;

/**
 * One article of a news list (headlines, help entries): its id, title and summary ("tabloid").
 */
public class NewListBean {
    private int id;
    private String title;
    /**
     * Null until set, like the other text fields.
     */
    private String tabloid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabloid() {
        return tabloid;
    }

    public void setTabloid(String tabloid) {
        this.tabloid = tabloid;
    }

    private String imgurl;
    /**
     * Already text, so no date parsing happens here.
     */
    private String updatetimetr;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUpdatetimetr() {
        return updatetimetr;
    }

    public void setUpdatetimetr(String updatetimetr) {
        this.updatetimetr = updatetimetr;
    }

    /** How often it was read, its date as shown, and the paths of its pictures. */
    private String yconut;
    /**
     * Stored apart from updatetimetr; nothing here keeps the two in step.
     */
    private String dateFormat;
    /**
     * Null until set, and the setter keeps the list it is given, so callers must handle null as
     * well as an empty list.
     */
    private java.util.List<String> imgList;

    public String getYconut() {
        return yconut;
    }

    public void setYconut(String yconut) {
        this.yconut = yconut;
    }

    public String getDateFormat() {
        return dateFormat;
    }

    public void setDateFormat(String dateFormat) {
        this.dateFormat = dateFormat;
    }

    public java.util.List<String> getImgList() {
        return imgList;
    }

    public void setImgList(java.util.List<String> imgList) {
        this.imgList = imgList;
    }
}
