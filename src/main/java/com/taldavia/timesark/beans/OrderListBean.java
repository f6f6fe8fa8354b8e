/*
 * Holds one row of the order list with a list of LsitdetaisBean goods, using plain accessors and
 * no checks. Some fields match OrderDetailsBean in meaning but not in spelling or type, such as
 * actualpay here against actualPay there, and id here is text. Nothing converts between the two
 * classes, so code that moves values from a row to the full order must copy them itself.
 */
package com.taldavia.timesark.beans;

import java.util.List;

/**
 * An order in the user's list, with its goods (lsitdetais).
 */
public class OrderListBean {
    /**
     * A text amount; parse it before sums, as with frontmoney.
     */
    private String actualpay;
    private String addorderdate;
    private String code;
    /**
     * An int code, 0 until set; this class does not define its values.
     */
    private int deliverymode;
    private String frontmoney;
    private String groupcode;
    /**
     * Text, unlike the int ids of OrderDetailsBean.ChildrenBean.
     */
    private String id;
    /**
     * 0 until set, which is the same as an explicit 0.
     */
    private int iscomment;
    /**
     * Null until set, and the setter keeps the given list, so check for null before counting
     * goods.
     */
    private List<LsitdetaisBean> lsitdetais;
    private int ordertype;
    private String qrcode;
    private String qrcodenumber;
    private String shopid;
    private String shopname;
    /**
     * Any int can be stored; no allowed set is kept here.
     */
    private int status;

    public String getActualpay() {
        return actualpay;
    }

    public void setActualpay(String actualpay) {
        this.actualpay = actualpay;
    }

    public String getAddorderdate() {
        return addorderdate;
    }

    public void setAddorderdate(String addorderdate) {
        this.addorderdate = addorderdate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDeliverymode() {
        return deliverymode;
    }

    public void setDeliverymode(int deliverymode) {
        this.deliverymode = deliverymode;
    }

    public String getFrontmoney() {
        return frontmoney;
    }

    public void setFrontmoney(String frontmoney) {
        this.frontmoney = frontmoney;
    }

    public String getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(String groupcode) {
        this.groupcode = groupcode;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public List<LsitdetaisBean> getLsitdetais() {
        return lsitdetais;
    }

    public void setLsitdetais(List<LsitdetaisBean> lsitdetais) {
        this.lsitdetais = lsitdetais;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getQrcodenumber() {
        return qrcodenumber;
    }

    public void setQrcodenumber(String qrcodenumber) {
        this.qrcodenumber = qrcodenumber;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** A good of an order in the list. */
    public static class LsitdetaisBean {
        /**
         * Count and price are text; "3" and "9.90" give 29.70 only after both are parsed.
         */
        private String productcount;
        private String productimg;
        private String productname;
        /**
         * Named proprice here but productprice in OrderDetailsBean.ChildrenBean, so code copying
         * between them must map the names by hand.
         */
        private String proprice;

        public String getProductcount() {
            return productcount;
        }

        public void setProductcount(String productcount) {
            this.productcount = productcount;
        }

        public String getProductimg() {
            return productimg;
        }

        public void setProductimg(String productimg) {
            this.productimg = productimg;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getProprice() {
            return proprice;
        }

        public void setProprice(String proprice) {
            this.proprice = proprice;
        }
    }
}
