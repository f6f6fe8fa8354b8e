/*
 * Holds one themed group: topic id, image and title, activity name, type, times and out flags,
 * plus a list of GoodBean records in skulist. All scalar values are Strings passed through
 * unchanged. The list is shared by reference between the caller of the setter and every caller of
 * the getter.
 */
package com.taldavia.timesark.beans;

import java.util.ArrayList;

public class GoodThemeBean {

    /**
     * classimg is declared ahead of the other fields along with its accessors, but it is just one
     * more independent String like them.
     */
    private String classimg;

    public String getClassimg() {
        return classimg;
    }

    public void setClassimg(String classimg) {
        this.classimg = classimg;
    }

    private String topicid;
    private String topicimg;
    private String topictitle;

    private String type;
    private String activityid;
    private String activityimg;
    private String activityname;
    private String acttype;
    private String endtime;
    /**
     * endtimetr and starttimetr are stored apart from endtime and starttime; no accessor derives
     * one from the other.
     */
    private String endtimetr;
    /**
     * isout_E and isout_S are Strings, not booleans, so each holds whatever text was set, or null
     * if never set; a caller testing them must compare text, not truth values.
     */
    private String isout_E;
    private String isout_S;
    /**
     * Holds the caller's ArrayList itself, not a copy: setSkulist keeps the reference and
     * getSkulist returns it, so a GoodBean added through either side is seen by both. The field is
     * null until set, so iterating getSkulist() on a new instance throws NullPointerException.
     */
    private ArrayList<GoodBean> skulist;
    private String starttime;
    private String starttimetr;
    private String timedesc;

    public String getTopicid() {
        return topicid;
    }

    public void setTopicid(String topicid) {
        this.topicid = topicid;
    }

    public String getTopicimg() {
        return topicimg;
    }

    public void setTopicimg(String topicimg) {
        this.topicimg = topicimg;
    }

    public String getTopictitle() {
        return topictitle;
    }

    public void setTopictitle(String topictitle) {
        this.topictitle = topictitle;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getActivityid() {
        return activityid;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public String getActivityimg() {
        return activityimg;
    }

    public void setActivityimg(String activityimg) {
        this.activityimg = activityimg;
    }

    public String getActivityname() {
        return activityname;
    }

    public void setActivityname(String activityname) {
        this.activityname = activityname;
    }

    public String getActtype() {
        return acttype;
    }

    public void setActtype(String acttype) {
        this.acttype = acttype;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getEndtimetr() {
        return endtimetr;
    }

    public void setEndtimetr(String endtimetr) {
        this.endtimetr = endtimetr;
    }

    public String getIsout_E() {
        return isout_E;
    }

    public void setIsout_E(String isout_E) {
        this.isout_E = isout_E;
    }

    public String getIsout_S() {
        return isout_S;
    }

    public void setIsout_S(String isout_S) {
        this.isout_S = isout_S;
    }

    public ArrayList<GoodBean> getSkulist() {
        return skulist;
    }

    public void setSkulist(ArrayList<GoodBean> skulist) {
        this.skulist = skulist;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getStarttimetr() {
        return starttimetr;
    }

    public void setStarttimetr(String starttimetr) {
        this.starttimetr = starttimetr;
    }

    public String getTimedesc() {
        return timedesc;
    }

    public void setTimedesc(String timedesc) {
        this.timedesc = timedesc;
    }
}
