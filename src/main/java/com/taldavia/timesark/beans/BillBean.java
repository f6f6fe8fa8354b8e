/*
 * Holds one invoice title of the user: its id, type, company title and the email the invoice goes
 * to. Being Serializable, it can be handed between screens in an Intent or Bundle.
 */
package com.taldavia.timesark.beans;

import java.io.Serializable;

/**
 * An invoice title of the user.
 */
public class BillBean implements Serializable {
    /**
     * The company name printed on the invoice.
     */
    private String companytitle;
    private String email;
    private String id;
    /**
     * Kept as text; no type values are defined here.
     */
    private String titletype;

    public String getCompanytitle() {
        return companytitle;
    }

    public void setCompanytitle(String companytitle) {
        this.companytitle = companytitle;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitletype() {
        return titletype;
    }

    public void setTitletype(String titletype) {
        this.titletype = titletype;
    }
}
