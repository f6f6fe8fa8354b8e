/*
 * Carries one list entry as five text fields with plain accessors.
 */
package com.taldavia.timesark.beans;

/**
 * A message to the user; status 1 unread.
 */
public class MessageBean {
    private String content;
    /**
     * Text, not a number, so it is passed on as given.
     */
    private String id;
    private String sendtime;
    /**
     * A string, so testing it means comparing text, as in "1".equals(getStatus()), which also
     * copes with a null status.
     */
    private String status;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSendtime() {
        return sendtime;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
