/*
 * Holds one winner's nickname and picture address; winnerUser in NetworkUtils reads its reply list
 * into it.
 */
package com.taldavia.timesark.beans;

/**
 * A winner of a trial.
 */
public class WinnerBean {
    private String nickname;
    private String userimg;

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
