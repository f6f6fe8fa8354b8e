package com.taldavia.timesark.beans;

/**
 * The freight rule: delivery is free from byfreight on, else it costs basefreight.
 */
public class FullFreightBean {
    private double byfreight;
    private double basefreight;

    public double getByfreight() {
        return byfreight;
    }

    public void setByfreight(double byfreight) {
        this.byfreight = byfreight;
    }

    public double getBasefreight() {
        return basefreight;
    }

    public void setBasefreight(double basefreight) {
        this.basefreight = basefreight;
    }
}
