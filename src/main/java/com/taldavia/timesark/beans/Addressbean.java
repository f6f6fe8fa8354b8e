/*
 * Holds one delivery address with its contact, detail line and region. Province, city and area
 * each come as a code paired with a display name. Being Serializable, it can be put whole into an
 * Intent or Bundle extra.
 */
package com.taldavia.timesark.beans;

import java.io.Serializable;

/**
 * A delivery address of the user; isdefault is 1 for the default one.
 */
public class Addressbean implements Serializable {
    /**
     * The free-text address line, kept apart from the region names below.
     */
    private String address;
    /**
     * Paired with areaname; the code identifies the area and the name is for display.
     */
    private String areacode;
    private String areaname;
    /**
     * Paired with cityname, in the same code-and-name pattern as area and province.
     */
    private String citycode;
    private String cityname;
    /**
     * Kept as a String, so any comparison of ids is by text.
     */
    private String id;
    /**
     * A primitive int, so it reads 0 when never set; 0 therefore counts as not the default.
     */
    private int isdefault;
    /**
     * Phone number of the address's contact, kept as text.
     */
    private String mobile;
    private String name;
    /**
     * Paired with provincename; together with the city and area pairs it gives the full region.
     */
    private String provincecode;
    private String provincename;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAreacode() {
        return areacode;
    }

    public void setAreacode(String areacode) {
        this.areacode = areacode;
    }

    public String getAreaname() {
        return areaname;
    }

    public void setAreaname(String areaname) {
        this.areaname = areaname;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }

    public String getCityname() {
        return cityname;
    }

    public void setCityname(String cityname) {
        this.cityname = cityname;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIsdefault() {
        return isdefault;
    }

    public void setIsdefault(int isdefault) {
        this.isdefault = isdefault;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }

    public String getProvincename() {
        return provincename;
    }

    public void setProvincename(String provincename) {
        this.provincename = provincename;
    }
}
