/*
 * Holds one evaluation as plain fields, each with a getter and setter and no logic; every field
 * stays null until its setter runs, so a screen showing it must cope with missing values.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;

/**
 * One evaluation of a good: who wrote it (name, avatar imgUrl), its stars ("4.5"), text, time and
 * pictures.
 */
public class ReplayBean {
    private String username;
    private String imgUrl;
    /**
     * Stars are kept as text such as "4.5", so anything that counts, sums or compares them must
     * parse the string first.
     */
    private String star;
    private String content;
    private String createtime;
    /**
     * The setter keeps the caller's own list and the getter returns that same object, so a change
     * made through either side shows in both.
     */
    private ArrayList<ImageBean> showImgList;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public ArrayList<ImageBean> getShowImgList() {
        return showImgList;
    }

    public void setShowImgList(ArrayList<ImageBean> showImgList) {
        this.showImgList = showImgList;
    }
}
