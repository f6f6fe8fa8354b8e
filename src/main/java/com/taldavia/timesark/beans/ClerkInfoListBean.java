/*
 * Holds one comment left on a delivery clerk: its text, its time, and the commenting user's
 * nickname and picture. All four are strings with no checks.
 */
package com.taldavia.timesark.beans;

/**
 * A user's comment on a delivery clerk.
 */
public class ClerkInfoListBean {
    private String content;
    /**
     * A time string shown as given; it is not parsed here.
     */
    private String createtime;
    private String nickname;
    /**
     * Path or address of the commenting user's picture.
     */
    private String userimg;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserimg() {
        return userimg;
    }

    public void setUserimg(String userimg) {
        this.userimg = userimg;
    }
}
