package com.taldavia.timesark.beans;

/**
 * A day the user signed in (checkdate, yyyy-MM-dd).
 */
public class SignBean {
    private String checkdate;

    public String getCheckdate() {
        return checkdate;
    }

    public void setCheckdate(String checkdate) {
        this.checkdate = checkdate;
    }
}
