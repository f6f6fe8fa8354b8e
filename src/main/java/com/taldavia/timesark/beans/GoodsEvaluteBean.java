/*
 * Holds one page of a good's evaluations together with overall figures. These are the evaluation
 * count and the share of good ones. Each evaluation has its author, star rating, text, time, one
 * image field and a list of attached pictures. Counts and stars are strings, so they must be
 * parsed before any arithmetic.
 */
package com.taldavia.timesark.beans;

import java.util.List;

/**
 * A page of a good's evaluations, with their count and the share of good ones.
 */
public class GoodsEvaluteBean {
    /**
     * The total number of evaluations as text, not just the count on this page.
     */
    private String cmtcount;
    /**
     * The share of good evaluations as text; its format is not defined here.
     */
    private String cmtgood;
    /**
     * Evaluations of this page; null until set.
     */
    private List<ListBean> list;

    public String getCmtcount() {
        return cmtcount;
    }

    public void setCmtcount(String cmtcount) {
        this.cmtcount = cmtcount;
    }

    public String getCmtgood() {
        return cmtgood;
    }

    public void setCmtgood(String cmtgood) {
        this.cmtgood = cmtgood;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One evaluation: who, stars, text, when and its pictures. */
    public static class ListBean {
        private String content;
        private String createtime;
        /**
         * A single image address, kept apart from showImgList.
         */
        private String imgUrl;
        /**
         * Pictures attached to this evaluation; null or empty when it has none.
         */
        private List<ShowImgListBean> showImgList;
        /**
         * The rating as text; parse it before drawing stars.
         */
        private String star;
        private String username;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public List<ShowImgListBean> getShowImgList() {
            return showImgList;
        }

        public void setShowImgList(List<ShowImgListBean> showImgList) {
            this.showImgList = showImgList;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        /** A picture of an evaluation. */
        public static class ShowImgListBean {
            private String imgurl;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
        }
    }
}
