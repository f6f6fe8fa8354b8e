/*
 * Groups browsing history by day: a date label plus the goods seen on that day. Each nested
 * ListBean is one good with its shop, spu id, name, picture and two prices. Numeric fields are
 * primitives, so unset ones read 0.
 */
package com.taldavia.timesark.beans;

import java.util.List;

/**
 * One day of the user's browsing history with the goods seen that day.
 */
public class BrowseHistoryBean {
    /**
     * A ready-made date string used as the group heading; it is not parsed here.
     */
    private String createtimestr;
    /**
     * Goods seen on this day; null until set.
     */
    private List<ListBean> list;

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One good seen in the history, identified by shopid and spuid together.
     */
    public static class ListBean {
        /**
         * Primitive int, so it reads 0 when missing rather than null.
         */
        private int shopid;
        private int spuid;
        private String spuname;
        private String imgurl;
        /**
         * Two prices are kept, price and spuprice, as doubles; this class does no rounding.
         */
        private double price;
        /**
         * The spu-level price, held apart from price; both are shown as the server gives them.
         */
        private double spuprice;

        public int getShopid() {
            return shopid;
        }

        public void setShopid(int shopid) {
            this.shopid = shopid;
        }

        public int getSpuid() {
            return spuid;
        }

        public void setSpuid(int spuid) {
            this.spuid = spuid;
        }

        public String getSpuname() {
            return spuname;
        }

        public void setSpuname(String spuname) {
            this.spuname = spuname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public double getSpuprice() {
            return spuprice;
        }

        public void setSpuprice(double spuprice) {
            this.spuprice = spuprice;
        }
    }
}
