/*
 * Holds the user's profile fields, which getpersonalinfo in NetworkUtils reads its reply into; it
 * has no logic.
 */
package com.taldavia.timesark.beans;

/**
 * The user's profile as the server shows it on the profile screens.
 */
public class UserinfoBean {
    private String nickname;
    private String mobile;
    private String email;
    /**
     * 1 男, 2 女.
     */
    private int sex;
    /**
     * Birthday as text; issetbirth, not this field, says whether one is stored.
     */
    private String birthdaystr;
    /**
     * "1" once a birthday is stored.
     */
    private String issetbirth;
    /**
     * userperfect in NetworkUtils sends this value under the key work.
     */
    private String userwork;
    /**
     * Avatar address as text; userperfect sends a new one under the key imgurl.
     */
    private String imgurl;
    /**
     * An int, so it reads 0 when the reply leaves it out.
     */
    private int paypassstatus;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * An int here, although userperfect sends sex as text; a reply without it leaves 0, which is
     * neither 1 nor 2.
     */
    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthdaystr() {
        return birthdaystr;
    }

    public void setBirthdaystr(String birthdaystr) {
        this.birthdaystr = birthdaystr;
    }

    public String getIssetbirth() {
        return issetbirth;
    }

    public void setIssetbirth(String issetbirth) {
        this.issetbirth = issetbirth;
    }

    public String getUserwork() {
        return userwork;
    }

    public void setUserwork(String userwork) {
        this.userwork = userwork;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public int getPaypassstatus() {
        return paypassstatus;
    }

    public void setPaypassstatus(int paypassstatus) {
        this.paypassstatus = paypassstatus;
    }
}
