/*
 * Pairs a heading with its body text; both stay null until set, and neither setter checks for
 * empty text.
 */
package com.taldavia.timesark.beans;

/**
 * A rule for earning points.
 */
public class IntegerRuleBean {
    private String content;
    private String title;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
