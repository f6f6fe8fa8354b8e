/*
 * Holds a named group and the list of its entries, each entry a name and a picture path; the
 * nested class is static, so an entry can exist without a group.
 */
package com.taldavia.timesark.beans;

import java.util.List;

/**
 * One group of the customer-service entries, with its entries.
 */
public class IntimateServiceBean {
    private String name;
    /**
     * The setter keeps the very list it is given, so later changes to that list show through the
     * getter; it stays null until set, so check before iterating.
     */
    private List<SnewsClassListBean> snewsClassList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SnewsClassListBean> getSnewsClassList() {
        return snewsClassList;
    }

    public void setSnewsClassList(List<SnewsClassListBean> snewsClassList) {
        this.snewsClassList = snewsClassList;
    }

    /**
     * Static nested, so it can be built on its own and put in any group's list.
     */
    public static class SnewsClassListBean {
        private String name;
        private String imgurl;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }
}
