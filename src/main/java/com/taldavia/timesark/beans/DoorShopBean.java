/*
 * Holds one shop as a shop list shows it: its id, name, address and picture, all as strings.
 */
package com.taldavia.timesark.beans;

/**
 * A shop as the list of shops (我的门店) shows it.
 */
public class DoorShopBean {
    /**
     * Text id, so matching on it is by string equality.
     */
    private String shopid;
    private String shopname;
    private String shopaddress;
    /**
     * Path or address of the shop's picture.
     */
    private String shopimg;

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

    public String getShopaddress() {
        return shopaddress;
    }

    public void setShopaddress(String shopaddress) {
        this.shopaddress = shopaddress;
    }

    public String getShopimg() {
        return shopimg;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }
}
