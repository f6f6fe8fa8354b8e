package com.taldavia.timesark.beans;

import java.io.Serializable;

/**
 * A site the user works from, as the choice of site returns it.
 */
public class NearShopSiteBean implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The site's name, and how far it is from where the list was asked for, as text. */
    private String name;
    private String julidesc;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getJulidesc() {
        return julidesc;
    }

    public void setJulidesc(String julidesc) {
        this.julidesc = julidesc;
    }
}
