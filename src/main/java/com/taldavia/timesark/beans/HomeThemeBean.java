/*
 * Describes one topic block of the home feed: a numeric id, a title, a picture and the goods under
 * it. Unlike most beans here, the topic id and each good's type are ints, so they read 0 when
 * unset rather than null.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;

/**
 * A topic as the home feed shows it: its id, title and picture, with its goods.
 */
public class HomeThemeBean {
    /**
     * Primitive int, so a missing id reads 0.
     */
    private int topicid;
    private String topictitle;
    private String topicimg;
    /**
     * A concrete ArrayList of the topic's goods; it is null until set.
     */
    private ArrayList<SkulistBean> skulist;

    public int getTopicid() {
        return topicid;
    }

    public void setTopicid(int topicid) {
        this.topicid = topicid;
    }

    public String getTopictitle() {
        return topictitle;
    }

    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public ArrayList<SkulistBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(ArrayList<SkulistBean> skulist) {
        this.skulist = skulist;
    }

    /**
     * One good of the topic: its sku, shop, kind (type), name, picture and price.
     */
    public static class SkulistBean {
        /**
         * Together with shopid, this identifies the good to open.
         */
        private String skuid;
        private String shopid;
        /**
         * An int kind, read 0 when missing; no values are defined here.
         */
        private int type;
        private String skuname;
        private String imgurl;
        /**
         * Text, shown as given with no formatting here.
         */
        private String price;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getShopid() {
            return shopid;
        }

        public void setShopid(String shopid) {
            this.shopid = shopid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getSkuname() {
            return skuname;
        }

        public void setSkuname(String skuname) {
            this.skuname = skuname;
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
}
