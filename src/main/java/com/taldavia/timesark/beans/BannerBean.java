/*
 * Wraps the adverts of one banner as a concrete ArrayList; the list is null until set.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner: its adverts.
 */
public class BannerBean {
    private ArrayList<BannerChildBean> list;

    public ArrayList<BannerChildBean> getList() {
        return list;
    }

    public void setList(ArrayList<BannerChildBean> list) {
        this.list = list;
    }
}
