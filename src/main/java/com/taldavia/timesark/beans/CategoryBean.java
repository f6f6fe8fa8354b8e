/*
 * Describes one category for display: its id, picture, name and num. Which of id or num identifies
 * it depends on the level, and all fields are strings.
 */
package com.taldavia.timesark.beans;

/**
 * A category: a first-level one by num, a second-level one by id.
 */
public class CategoryBean {
    /**
     * Used to identify a second-level category.
     */
    private String id;
    private String imageurl;
    private String name;
    /**
     * Text, not a number; it identifies a first-level category.
     */
    private String num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
