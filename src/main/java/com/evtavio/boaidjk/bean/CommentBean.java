/*
 * Holds one comment as four strings with getters only: user_name, content, createtime and
 * xingji_pic, the time also kept as text rather than a date type.
 */
package com.evtavio.boaidjk.bean;

public class CommentBean {

    private String user_name;
    private String content;
    private String createtime;
    private String xingji_pic;

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getXingji_pic() {
        return xingji_pic;
    }
}
