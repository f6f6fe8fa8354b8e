package com.taldavia.timesark.beans;

/**
 * Which third-party accounts are bound to the user: 0 unbound, 1 bound.
 */
public class BindInfoBean {
    private int wxstatus;
    private int qqstatus;

    public int getWxstatus() {
        return wxstatus;
    }

    public void setWxstatus(int wxstatus) {
        this.wxstatus = wxstatus;
    }

    public int getQqstatus() {
        return qqstatus;
    }

    public void setQqstatus(int qqstatus) {
        this.qqstatus = qqstatus;
    }
}
