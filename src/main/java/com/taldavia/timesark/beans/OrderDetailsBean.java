/*
 * Holds one order as a flat set of mutable fields plus a list of ChildrenBean goods, with plain
 * accessors and no derived values or checks. Money amounts, coordinates and codes are kept as
 * text, while the state, type, payment and transport codes and the clerk id are ints that read 0
 * until set. Each child can carry its own CommentBean and picture list. The order and its children
 * each have their own frontmoney and ordertype fields, and nothing here keeps them in step. The
 * setters store the given lists by reference, so changes made to a list after setting it show
 * through the getters.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * An order in full: its goods (children), money, delivery, shop and clerk.
 */
public class OrderDetailsBean {
    /**
     * The paid amount as text; nothing here computes it from freight or discount, so parse each
     * before doing any sums.
     */
    private String actualPay;
    private String address;
    /**
     * Text, null unless set; no parsing here.
     */
    private String applyforcancelordertime;
    private String areaname;
    /**
     * Null until set, and the setter keeps this very list, so adding to the list afterwards
     * changes what getChildren returns.
     */
    private List<ChildrenBean> children;
    private String cityname;
    /**
     * An int, so 0 serves as both an id and the unset value; this field alone cannot tell them
     * apart.
     */
    private int clerkid;
    private String clerkimgurl;
    private String clerkmobile;
    private String clerkname;
    /**
     * code and groupcode are separate text fields; nothing here ties one to the other.
     */
    private String code;
    private String consignee;
    /**
     * discount, freight and frontmoney are text amounts like actualPay and must be parsed before
     * arithmetic.
     */
    private String discount;
    private String dispatchtime;
    private String freight;
    private String frontmoney;
    private String groupcode;
    private String invoiceTitle;
    /**
     * An int flag; 0 is also what it reads if never set.
     */
    private int iscomment;
    /**
     * Coordinates as text, unlike the doubles of LocationBean; convert them before computing a
     * distance, as Double.parseDouble("31.2") gives 31.2.
     */
    private String latitude;
    private String logisiticcode;
    private String logisticname;
    private String longitude;
    /**
     * An int code set from outside; each ChildrenBean has its own ordertype, and this class never
     * compares the two.
     */
    private int ordertype;
    /**
     * payType and transportMode are int codes whose values this class neither defines nor checks.
     */
    private int payType;
    private String provincename;
    /**
     * qrcode and qrcodenumber are stored separately; nothing here derives one from the other.
     */
    private String qrcode;
    private String qrcodenumber;
    private String remark;
    private String returnreason;
    private String shopaddress;
    private String shopid;
    private String shopimgurl;
    private String shopname;
    /**
     * Any int can be set; there is no list of allowed states here.
     */
    private int status;
    private String supporttel;
    private String telPhone;
    private int transportMode;
    /**
     * The leading underscore carries into the accessor names get_orderDate and set_orderDate, so a
     * rename must change the field and both methods together.
     */
    private String _orderDate;

    public String getActualPay() {
        return actualPay;
    }

    public void setActualPay(String actualPay) {
        this.actualPay = actualPay;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyforcancelordertime() {
        return applyforcancelordertime;
    }

    public void setApplyforcancelordertime(String applyforcancelordertime) {
        this.applyforcancelordertime = applyforcancelordertime;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public int getClerkid() {
        return clerkid;
    }

    public void setClerkid(int clerkid) {
        this.clerkid = clerkid;
    }

    public String getClerkimgurl() {
        return clerkimgurl;
    }

    public void setClerkimgurl(String clerkimgurl) {
        this.clerkimgurl = clerkimgurl;
    }

    public String getClerkmobile() {
        return clerkmobile;
    }

    public void setClerkmobile(String clerkmobile) {
        this.clerkmobile = clerkmobile;
    }

    public String getClerkname() {
        return clerkname;
    }

    public void setClerkname(String clerkname) {
        this.clerkname = clerkname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDispatchtime() {
        return dispatchtime;
    }

    public void setDispatchtime(String dispatchtime) {
        this.dispatchtime = dispatchtime;
    }

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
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

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public int getIscomment() {
        return iscomment;
    }

    public void setIscomment(int iscomment) {
        this.iscomment = iscomment;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLogisiticcode() {
        return logisiticcode;
    }

    public void setLogisiticcode(String logisiticcode) {
        this.logisiticcode = logisiticcode;
    }

    public String getLogisticname() {
        return logisticname;
    }

    public void setLogisticname(String logisticname) {
        this.logisticname = logisticname;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public int getOrdertype() {
        return ordertype;
    }

    public void setOrdertype(int ordertype) {
        this.ordertype = ordertype;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getReturnreason() {
        return returnreason;
    }

    public void setReturnreason(String returnreason) {
        this.returnreason = returnreason;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getShopimgurl() {
        return shopimgurl;
    }

    public void setShopimgurl(String shopimgurl) {
        this.shopimgurl = shopimgurl;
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

    public String getSupporttel() {
        return supporttel;
    }

    public void setSupporttel(String supporttel) {
        this.supporttel = supporttel;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public int getTransportMode() {
        return transportMode;
    }

    public void setTransportMode(int transportMode) {
        this.transportMode = transportMode;
    }

    public String get_orderDate() {
        return _orderDate;
    }

    public void set_orderDate(String _orderDate) {
        this._orderDate = _orderDate;
    }

    /** A good of an order, with the evaluation the user writes of it. */
    public static class ChildrenBean {
        /**
         * Held by reference and null until set; this class never creates one.
         */
        private CommentBean comment;
        /**
         * The good's own text amount, kept apart from the order's frontmoney.
         */
        private String frontmoney;
        /**
         * An int id, 0 until set, separate from spuid.
         */
        private int id;
        /**
         * Declared as ArrayList rather than List, so setImages only takes an ArrayList, and a
         * caller holding another List type must copy it into one first.
         */
        private ArrayList<String> images;
        private int ordertype;
        /**
         * Count and price are both text; for example "2" and "15.50" must be parsed before
         * multiplying them to a line total of 31.00.
         */
        private String productcount;
        private String productimg;
        private String productname;
        private String productprice;
        /**
         * Another int id, also 0 until set; nothing here links it to id.
         */
        private int spuid;

        public CommentBean getComment() {
            return comment;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public String getFrontmoney() {
            return frontmoney;
        }

        public void setFrontmoney(String frontmoney) {
            this.frontmoney = frontmoney;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public ArrayList<String> getImages() {
            // Returns the stored list itself, so changes made through it alter this good.
            return images;
        }

        public void setImages(ArrayList<String> images) {
            this.images = images;
        }

        public int getOrdertype() {
            return ordertype;
        }

        public void setOrdertype(int ordertype) {
            this.ordertype = ordertype;
        }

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

        public String getProductprice() {
            return productprice;
        }

        public void setProductprice(String productprice) {
            this.productprice = productprice;
        }

        public int getSpuid() {
            return spuid;
        }

        public void setSpuid(int spuid) {
            this.spuid = spuid;
        }
    }
}
