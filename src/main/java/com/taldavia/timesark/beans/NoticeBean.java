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

    /** The notice's line of text. */
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
