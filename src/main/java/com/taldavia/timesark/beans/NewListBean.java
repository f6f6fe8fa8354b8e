package com.taldavia.timesark.beans;

/**
 * One article of a news list (headlines, help entries): its id, title and summary ("tabloid").
 */
public class NewListBean {
    private int id;
    private String title;
    private String tabloid;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTabloid() {
        return tabloid;
    }

    public void setTabloid(String tabloid) {
        this.tabloid = tabloid;
    }
}
