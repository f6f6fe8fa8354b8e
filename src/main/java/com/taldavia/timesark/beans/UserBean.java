package com.taldavia.timesark.beans;

/**
 * The logged-in user as the server returns it, with the token that later requests carry.
 */
public class UserBean {
    private int userId;
    private String phone;
    private String token;
    private int isalert;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * 1 while the user has still to fill in the personal info.
     */
    public int getIsalert() {
        return isalert;
    }

    public void setIsalert(int isalert) {
        this.isalert = isalert;
    }
}
