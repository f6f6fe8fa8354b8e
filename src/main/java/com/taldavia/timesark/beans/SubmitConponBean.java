/*
 * Groups an order's shop id, its total and its per-good amounts as plain text fields, with no
 * logic.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * An order's shop and amount, to find the coupons it can use.
 */
public class SubmitConponBean {
    private String money;
    /**
     * Each entry pairs a good's id with its amount; money is not checked here against the sum of
     * those amounts.
     */
    private ArrayList<SubmitConponGoodBean> prolist;
    private String shopid;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public ArrayList<SubmitConponGoodBean> getProlist() {
        return prolist;
    }

    public void setProlist(ArrayList<SubmitConponGoodBean> prolist) {
        this.prolist = prolist;
    }

    public String getShopid() {
        return shopid;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }
}
