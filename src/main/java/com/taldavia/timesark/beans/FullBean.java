/*
 * Describes one entry through plain accessors: money strings, a type and name, a selection flag,
 * and an attached list of SkuscdBean items.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;

public class FullBean {

    /**
     * cutmoney is declared apart from the other fields but behaves the same way: a String held and
     * returned as given.
     */
    private String cutmoney;

    public String getCutmoney() {
        return cutmoney;
    }

    public void setCutmoney(String cutmoney) {
        this.cutmoney = cutmoney;
    }

    /**
     * The setter stores the caller's list reference and the getter returns that same list. An
     * addition or removal made through any holder is therefore seen by every other holder. The
     * field is null until set.
     */
    private ArrayList<SkuscdBean> skuscd;


    private String type;
    private String id;
    private String desc;
    private String name;
    private String fullmoney;
    private String delmoney;
    private String typename;
    private boolean isselect;
    private String gifscd;


    public ArrayList<SkuscdBean> getSkuscd() {
        return skuscd;
    }

    public void setSkuscd(ArrayList<SkuscdBean> skuscd) {
        this.skuscd = skuscd;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(String delmoney) {
        this.delmoney = delmoney;
    }

    public String getTypename() {
        return typename;
    }

    public void setTypename(String typename) {
        this.typename = typename;
    }

    /**
     * This read accessor has no get prefix, so JavaBeans introspection treats it as a property
     * named select, separate from setIsselect.
     */
    public boolean isselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    public String getGifscd() {
        return gifscd;
    }

    public void setGifscd(String gifscd) {
        this.gifscd = gifscd;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFullmoney() {
        return fullmoney;
    }

    public void setFullmoney(String fullmoney) {
        this.fullmoney = fullmoney;
    }
}
