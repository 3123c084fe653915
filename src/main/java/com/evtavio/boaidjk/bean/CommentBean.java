package com.evtavio.boaidjk.bean;

public class CommentBean {

    private String user_name;
    private String content;
    private String createtime;
    private String xingji_pic;

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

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

    public String getXingji_pic() {
        return xingji_pic;
    }

    public void setXingji_pic(String xingji_pic) {
        this.xingji_pic = xingji_pic;
    }
}
