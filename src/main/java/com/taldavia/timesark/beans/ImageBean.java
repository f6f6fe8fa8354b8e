package com.taldavia.timesark.beans;

/**
 * A picture attached to an evaluation (its path under service_host_address_img).
 */
public class ImageBean {
    private String imgurl;

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
}
