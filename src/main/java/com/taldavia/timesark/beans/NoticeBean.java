package com.taldavia.timesark.beans;

/**
 * One notice of the home feed's scrolling notice line.
 */
public class NoticeBean {
    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
