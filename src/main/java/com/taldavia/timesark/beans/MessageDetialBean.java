/*
 * Holds the three fields shown for one message, all text and null until set; unlike MessageBean it
 * has no id or status field.
 */
package com.taldavia.timesark.beans;

/**
 * A message in full.
 */
public class MessageDetialBean {
    private String content;
    private String createtime;
    private String title;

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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
