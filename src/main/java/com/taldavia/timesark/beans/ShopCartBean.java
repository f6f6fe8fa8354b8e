/*
 * Holds one shopping cart's state: a list of per-shop entries, cart-wide figures kept as strings,
 * and a selection flag. It has no logic; every getter returns the stored field and every setter
 * overwrites it, so callers must parse amounts before doing arithmetic.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;

public class ShopCartBean {
    private ArrayList<ShopCartListBean> shops;
    private String money;

    private String count;

    private String amountpayable;

    private boolean isselected;

    public String getSelectedcount() {
        return selectedcount;
    }

    public void setSelectedcount(String selectedcount) {
        this.selectedcount = selectedcount;
    }

    /**
     * Under JavaBeans naming this getter maps to a property called selected, while setIsselected
     * below maps to isselected, so reflection-based tools may see two different properties.
     */
    public boolean isselected() {
        return isselected;
    }

    public void setIsselected(boolean isselected) {
        this.isselected = isselected;
    }

    private String selectedcount;

    private String delmoney;

    public ArrayList<ShopCartListBean> getShops() {
        return shops;
    }

    public void setShops(ArrayList<ShopCartListBean> shops) {
        this.shops = shops;
    }

    public String getAmountpayable() {
        return amountpayable;
    }

    public void setAmountpayable(String amountpayable) {
        this.amountpayable = amountpayable;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getDelmoney() {
        return delmoney;
    }

    public void setDelmoney(String delmoney) {
        this.delmoney = delmoney;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
