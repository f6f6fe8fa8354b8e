/*
 * Wraps a single name string, which is null until setName is called.
 */
package com.taldavia.timesark.beans;

/**
 * A search keyword.
 */
public class KeyBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
