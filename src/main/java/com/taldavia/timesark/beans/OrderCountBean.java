package com.taldavia.timesark.beans;

/**
 * Counts of the user's orders by state: to pay, to evaluate, to receive, after sale.
 */
public class OrderCountBean {
    private int dfk;
    private int dpj;
    private int dsh;
    private int sh;

    public int getDfk() {
        return dfk;
    }

    public void setDfk(int dfk) {
        this.dfk = dfk;
    }

    public int getDpj() {
        return dpj;
    }

    public void setDpj(int dpj) {
        this.dpj = dpj;
    }

    public int getDsh() {
        return dsh;
    }

    public void setDsh(int dsh) {
        this.dsh = dsh;
    }

    public int getSh() {
        return sh;
    }

    public void setSh(int sh) {
        this.sh = sh;
    }
}
