package com.taldavia.timesark.beans;

public class SubmitConponGoodBean {
    private String proid;
    private String promoney;

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getPromoney() {
        return promoney;
    }

    public void setPromoney(String promoney) {
        this.promoney = promoney;
    }
}
