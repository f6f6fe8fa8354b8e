/*
 * Carries the fields for one Alipay payment, set from the server and the order and then read by
 * whatever starts the payment. Every field is a String, and nothing here checks or formats them.
 */
package com.taldavia.timesark.beans;

/**
 * An Alipay payment: the app id and notify address from the server, and the order's number,
 * amount and texts.
 */
public class AliPayBean {
    private String appid;
    /**
     * The address the payment service calls back when the payment finishes, as the server sends
     * it.
     */
    private String notifyurl;
    /**
     * Order number under which the payment is made; it ties the payment to the order.
     */
    private String outTradeNo;
    /**
     * Kept as text rather than a number, so the amount passes on exactly as it was given.
     */
    private String price;
    private String subject;
    /**
     * Longer description text sent with the payment, alongside the shorter subject.
     */
    private String body;

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getNotifyurl() {
        return notifyurl;
    }

    public void setNotifyurl(String notifyurl) {
        this.notifyurl = notifyurl;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}
