/*
 * Carries one comment's text, image string and star string plus three int values, through getters
 * and setters that do no checks.
 */
package com.taldavia.timesark.beans;

public class CommentBean {
    /**
     * These fields have no access modifier, so any class in this package can read or change them
     * directly without going through the setters.
     */
    String content;
    String commimg;
    String star;
    int spuid;
    int type;
    int orderdetaileid;

    public int getOrderdetaileid() {
        return orderdetaileid;
    }

    public void setOrderdetaileid(int orderdetaileid) {
        this.orderdetaileid = orderdetaileid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSpuid() {
        return spuid;
    }

    public void setSpuid(int spuid) {
        this.spuid = spuid;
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

    public String getCommimg() {
        return commimg;
    }

    public void setCommimg(String commimg) {
        this.commimg = commimg;
    }
}
