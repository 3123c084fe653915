package com.evtavio.boaidjk.bean;

/**
 * One sale of a team member: who bought, the amount and when.
 */
public class TeamItemBean {
    private String user_name;
    private String money;
    private String createtime;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }
}
