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

    public String getMoney() {
        return money;
    }

    public String getCreatetime() {
        return createtime;
    }
}
