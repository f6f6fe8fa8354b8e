package com.taldavia.timesark.beans;

/**
 * A WeChat prepaid order, as the server made it for the order group.
 */
public class WeChatBean {
    private String prepayid;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
}
