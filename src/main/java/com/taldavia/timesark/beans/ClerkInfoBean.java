/*
 * Holds a delivery clerk's profile for display: contact phone, picture, name and star rating. All
 * fields are strings taken as given, with nothing checked or parsed here.
 */
package com.taldavia.timesark.beans;

/**
 * A delivery clerk: name, phone, picture and mean stars.
 */
public class ClerkInfoBean {
    /**
     * The clerk's phone number, kept as text.
     */
    private String contact;
    private String img;
    private String name;
    /**
     * The rating as text; it must be parsed before use as a number.
     */
    private String star;

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStar() {
        return star;
    }

    public void setStar(String star) {
        this.star = star;
    }
}
