package com.taldavia.timesark.beans;

import java.util.ArrayList;

/**
 * A class of goods with its goods, as a topic's goods are listed class by class.
 */
public class ClassGoodBean {
    private String classname;
    private ArrayList<GoodBean> skulist;

    public String getClassname() {
        return classname;
    }

    public void setClassname(String classname) {
        this.classname = classname;
    }

    public ArrayList<GoodBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(ArrayList<GoodBean> skulist) {
        this.skulist = skulist;
    }
}
