package com.taldavia.timesark.beans;

/**
 * A reply as the detail page hands it over: its data as JSON text.
 */
public class BaseBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
