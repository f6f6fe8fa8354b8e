/*
 * Pairs a freight string with its description string; both are held as plain text and set and read
 * without conversion or checks.
 */
package com.taldavia.timesark.beans;

public class FreightBean {
    private String freight;
    private String freightdesc;

    public String getFreight() {
        return freight;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public String getFreightdesc() {
        return freightdesc;
    }

    public void setFreightdesc(String freightdesc) {
        this.freightdesc = freightdesc;
    }
}
