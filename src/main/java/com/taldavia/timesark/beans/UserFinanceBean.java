/*
 * Holds one balance record as four text fields with no logic; getUserFinance in NetworkUtils reads
 * its reply list into it, one bean per record.
 */
package com.taldavia.timesark.beans;

/**
 * A bill of the user's balance: type "1" money in, "2" money out.
 */
public class UserFinanceBean {
    /**
     * Compared as text, so "1" and "2" must be matched as strings, not as numbers.
     */
    private String type;
    private String money;
    private String remark;
    private String createtime;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
