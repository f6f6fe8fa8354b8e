/*
 * Gathers the text fields of one coupon record plus two boolean flags, all set and read through
 * accessors that store and return values unchanged. Every amount and time is held as a String, so
 * no parsing, formatting or range check happens here. Callers that compare or add these values
 * must convert them first.
 */
package com.taldavia.timesark.beans;

public class CouponBean {
    private String shopname;
    private String shopid;

    /**
     * Stored as text like the other amounts; null until a setter runs, and an empty string is kept
     * as given.
     */
    private String fullreductionvalue;

    private String usetime;
    private String coupontype;
    private String couponname;
    private String facevalue;
    private String couponid;
    private String status;
    /**
     * isdel is a String here, not a boolean like isuser and isout, so its value is whatever text
     * was set.
     */
    private String isdel;
    private String gettime;
    private String providetime;       // 优惠券的生效时间（发放时间）
    private String outtime;        // 优惠券的失效时间
    private String userdesc;           // 优惠券的描述
    private String couponnum;
    private String id;
    /**
     * Primitive flags default to false, so a new coupon reports both flags as off until setIsuser
     * or setIsout is called.
     */
    private boolean isuser;
    private String newDate;
    private boolean isout;
    private String couponusetype;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFullreductionvalue() {
        return fullreductionvalue;
    }

    public void setFullreductionvalue(String fullreductionvalue) {
        this.fullreductionvalue = fullreductionvalue;
    }

    /**
     * This read accessor has no get prefix. Under JavaBeans naming rules, isuser() is the read
     * side of a property called user, while setIsuser writes a property called isuser, so tools
     * that go through accessors see two separate properties.
     */
    public boolean isuser() {
        return isuser;
    }

    public void setIsuser(boolean isuser) {
        this.isuser = isuser;
    }

    public String getGettime() {
        return gettime;
    }

    public void setGettime(String gettime) {
        this.gettime = gettime;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public String getUsetime() {
        return usetime;
    }

    public void setUsetime(String usetime) {
        this.usetime = usetime;
    }

    /**
     * Same naming as isuser(): JavaBeans introspection pairs isout() with a property called out,
     * not with setIsout.
     */
    public boolean isout() {
        return isout;
    }

    public void setIsout(boolean isout) {
        this.isout = isout;
    }

    public String getNewDate() {
        return newDate;
    }

    public void setNewDate(String newDate) {
        this.newDate = newDate;
    }

    public String getFacevalue() {
        return facevalue;
    }

    public void setFacevalue(String facevalue) {
        this.facevalue = facevalue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getProvidetime() {
        return providetime;
    }

    public void setProvidetime(String providetime) {
        this.providetime = providetime;
    }

    public String getCouponusetype() {
        return couponusetype;
    }

    public void setCouponusetype(String couponusetype) {
        this.couponusetype = couponusetype;
    }

    public String getUserdesc() {
        return userdesc;
    }

    public void setUserdesc(String userdesc) {
        this.userdesc = userdesc;
    }

    public String getOuttime() {
        return outtime;
    }

    public void setOuttime(String outtime) {
        this.outtime = outtime;
    }

    public String getCoupontype() {
        return coupontype;
    }

    public void setCoupontype(String coupontype) {
        this.coupontype = coupontype;
    }

    public String getCouponname() {
        return couponname;
    }

    public void setCouponname(String couponname) {
        this.couponname = couponname;
    }

    public String getShopname() {
        return shopname;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public String getCouponid() {
        return couponid;
    }

    public void setCouponid(String couponid) {
        this.couponid = couponid;
    }

    public String getIsdel() {
        return isdel;
    }

    public void setIsdel(String isdel) {
        this.isdel = isdel;
    }
}
