/*
 * Holds a group number string and two int values, read and written only through plain accessors
 * that do no checks.
 */
package com.taldavia.timesark.beans;

public class ArriverBean {
    private String groupnum;
    /**
     * Both int fields start at 0 until set, so an unset value reads the same as an explicit 0.
     */
    private int isarrive;
    private int deliverymode;

    public String getGroupnum() {
        return groupnum;
    }

    public void setGroupnum(String groupnum) {
        this.groupnum = groupnum;
    }

    public int getIsarrive() {
        return isarrive;
    }

    public void setIsarrive(int isarrive) {
        this.isarrive = isarrive;
    }

    public int getDeliverymode() {
        return deliverymode;
    }

    public void setDeliverymode(int deliverymode) {
        this.deliverymode = deliverymode;
    }
}
