/*
 * Holds one entry as four mutable fields filled through setters, with no checks or derived values;
 * nothing links the fields, so any mix of type, source and amount can be stored.
 */
package com.taldavia.timesark.beans;

/**
 * A change of the user's points: type 0 gained, 1 spent, and where from.
 */
public class IntegerMingXiBean {
    private String createtime;
    /**
     * An int, so it reads 0 both when set to 0 and when never set.
     */
    private int fromtype;
    /**
     * Kept as text, so a caller must parse it before adding or comparing amounts.
     */
    private String points;
    private int type;

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getFromtype() {
        return fromtype;
    }

    public void setFromtype(int fromtype) {
        this.fromtype = fromtype;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
