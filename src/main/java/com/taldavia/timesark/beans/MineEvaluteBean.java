/*
 * Holds one evaluation as text fields plus a list of picture entries, with plain accessors and no
 * checks. The count sits on each item rather than on a wrapper, so a caller reads the total from
 * one item, for example the first, and an empty list yields no count at all.
 */
package com.taldavia.timesark.beans;

import java.util.List;

/**
 * One of the user's own evaluations: the good, its shop and order, the stars, text and pictures;
 * count is the number of all of them.
 */
public class MineEvaluteBean {
    /**
     * Text, so it must be parsed before it is used as a number.
     */
    private String count;
    private String userimgurl;
    private String content;
    /**
     * The rating is text too; for example "4" must be parsed to 4 before it can decide how many
     * stars to draw.
     */
    private String star;
    private String productname;
    private String shopname;
    private String ordernum;
    /**
     * Already formatted text; nothing here parses it.
     */
    private String date;
    /**
     * Null until set, and the setter keeps the list it is passed, so check for null before
     * iterating.
     */
    private List<ListCommentshowimgsBean> listCommentshowimgs;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUserimgurl() {
        return userimgurl;
    }

    public void setUserimgurl(String userimgurl) {
        this.userimgurl = userimgurl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ListCommentshowimgsBean> getListCommentshowimgs() {
        return listCommentshowimgs;
    }

    public void setListCommentshowimgs(List<ListCommentshowimgsBean> listCommentshowimgs) {
        this.listCommentshowimgs = listCommentshowimgs;
    }

    /** A picture of the evaluation, by its path on the image host. */
    public static class ListCommentshowimgsBean {
        /**
         * Null until set; nothing here checks the form of the text.
         */
        private String imgurl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
