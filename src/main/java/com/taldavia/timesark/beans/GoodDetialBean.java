/*
 * Describes a good for its detail page. It carries the good's own fields, a nested shop block
 * holding the phone, and a nested packings block for a trial or sale. The nested blocks are
 * separate objects and stay null when absent, so a reader must null-check them before reading the
 * phone or the sale price.
 */
package com.taldavia.timesark.beans;

/**
 * A good as the detail page reports it, with its shop's phone and its trial or sale (packings).
 */
public class GoodDetialBean {
    private String dpName;
    private String id;
    private String imgurl;
    /**
     * The getter is isfavorites(); the flag reads false until set.
     */
    private boolean isfavorites;
    /**
     * Null when no trial or sale data was set.
     */
    private PackingsBean packings;
    /**
     * The normal price as text; any sale price is in packings.skiprice.
     */
    private String price;
    private String shopid;
    /**
     * Null when absent, so getShopinfo().getPhone() needs a null check.
     */
    private ShopinfoBean shopinfo;
    private String title;
    /**
     * Text with no values defined here.
     */
    private String type;

    public String getDpName() {
        return dpName;
    }

    public void setDpName(String dpName) {
        this.dpName = dpName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public boolean isfavorites() {
        return isfavorites;
    }

    public void setIsfavorites(boolean isfavorites) {
        this.isfavorites = isfavorites;
    }

    public PackingsBean getPackings() {
        return packings;
    }

    public void setPackings(PackingsBean packings) {
        this.packings = packings;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public ShopinfoBean getShopinfo() {
        return shopinfo;
    }

    public void setShopinfo(ShopinfoBean shopinfo) {
        this.shopinfo = shopinfo;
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

    /** The trial or sale a good is in: its id, price, and whether the user may still take part. */
    public static class PackingsBean {
        /**
         * Whether the user may still take part; the getter is isact(), and it reads false until
         * set.
         */
        private boolean isact;
        /**
         * A time string for the presale, shown as given.
         */
        private String preselltime;
        /**
         * Id of the trial or sale itself, not of the good.
         */
        private String skiid;
        /**
         * The sale price as text, held apart from the good's own price.
         */
        private String skiprice;

        public boolean isact() {
            return isact;
        }

        public void setIsact(boolean isact) {
            this.isact = isact;
        }

        public String getPreselltime() {
            return preselltime;
        }

        public void setPreselltime(String preselltime) {
            this.preselltime = preselltime;
        }

        public String getSkiid() {
            return skiid;
        }

        public void setSkiid(String skiid) {
            this.skiid = skiid;
        }

        public String getSkiprice() {
            return skiprice;
        }

        public void setSkiprice(String skiprice) {
            this.skiprice = skiprice;
        }
    }

    /** The shop of a good. */
    public static class ShopinfoBean {
        private String phone;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
