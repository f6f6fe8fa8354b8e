/*
 * Holds one points-shop order in full as flat mutable fields with plain accessors and no checks or
 * derived values. Unlike the list row, points here is an int, and productid, clerkid,
 * distributiontype and status are ints that read 0 until set, while the rest are text that reads
 * null. It has no list of goods, only one set of product fields: productid, productname and
 * productimg.
 */
package com.taldavia.timesark.beans;

/**
 * An order of the points shop in full.
 */
public class OrderIntegralDetails {
    private String address;
    private String areaname;
    private String cityname;
    /**
     * 0 until set, so an unset clerk and a clerk with id 0 look alike.
     */
    private int clerkid;
    private String clerkname;
    private String clerkphone;
    /**
     * Already text; no date type is used here.
     */
    private String createtimestr;
    /**
     * An int code not defined here; the text fields sdtime and zttime sit beside it, and nothing
     * here ties them to it.
     */
    private int distributiontype;
    /**
     * img and productimg are separate fields; nothing here fills one from the other.
     */
    private String img;
    /**
     * Coordinates as text; parse them before any distance math, as with OrderDetailsBean.
     */
    private String latitude;
    private String logisticscode;
    private String logisticsname;
    private String longitude;
    private String ordernum;
    /**
     * An int here, while IntegralExchangeListBean keeps points as text, so code moving a value
     * between the two must convert it, as Integer.parseInt("300") gives 300.
     */
    private int points;
    private int productid;
    private String productimg;
    private String productname;
    private String provincename;
    /**
     * As in OrderDetailsBean, qrcode and qrcodenumber are separate text fields.
     */
    private String qrcode;
    private String qrcodenumber;
    /**
     * receivename and receivetel are stored apart from clerkname and clerkphone and are never
     * copied between them.
     */
    private String receivename;
    private String receivetel;
    private String remark;
    /**
     * sdtime and zttime are both plain text; no parsing or ordering of them happens here.
     */
    private String sdtime;
    private String shopaddress;
    private String shopname;
    /**
     * Any int is accepted; the class keeps no list of valid states.
     */
    private int status;
    private String supporttel;
    private String zttime;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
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

    public String getClerkname() {
        return clerkname;
    }

    public void setClerkname(String clerkname) {
        this.clerkname = clerkname;
    }

    public String getClerkphone() {
        return clerkphone;
    }

    public void setClerkphone(String clerkphone) {
        this.clerkphone = clerkphone;
    }

    public String getCreatetimestr() {
        return createtimestr;
    }

    public void setCreatetimestr(String createtimestr) {
        this.createtimestr = createtimestr;
    }

    public int getDistributiontype() {
        return distributiontype;
    }

    public void setDistributiontype(int distributiontype) {
        this.distributiontype = distributiontype;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLogisticscode() {
        return logisticscode;
    }

    public void setLogisticscode(String logisticscode) {
        this.logisticscode = logisticscode;
    }

    public String getLogisticsname() {
        return logisticsname;
    }

    public void setLogisticsname(String logisticsname) {
        this.logisticsname = logisticsname;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(String ordernum) {
        this.ordernum = ordernum;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getProductid() {
        return productid;
    }

    public void setProductid(int productid) {
        this.productid = productid;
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

    public String getReceivename() {
        return receivename;
    }

    public void setReceivename(String receivename) {
        this.receivename = receivename;
    }

    public String getReceivetel() {
        return receivetel;
    }

    public void setReceivetel(String receivetel) {
        this.receivetel = receivetel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSdtime() {
        return sdtime;
    }

    public void setSdtime(String sdtime) {
        this.sdtime = sdtime;
    }

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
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

    public String getZttime() {
        return zttime;
    }

    public void setZttime(String zttime) {
        this.zttime = zttime;
    }
}
