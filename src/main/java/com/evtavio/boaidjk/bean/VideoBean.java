/*
 * Holds a code string, a msg string and a VideoBeanX payload with a cate_list of VideoCateBean
 * entries and a video_list of YangVideoBean entries. cate_list has the same element type as
 * HealthBean's cate_list, and video_list the same as Home.HomeX's yangsheng_list.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class VideoBean {

    private String code;
    private VideoBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public VideoBeanX getData() {
        return data;
    }

    public void setData(VideoBeanX data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so it is created through an enclosing VideoBean instance.
     */
    public class VideoBeanX {
        private List<VideoCateBean> cate_list;
        private List<YangVideoBean> video_list;

        public List<VideoCateBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<VideoCateBean> cate_list) {
            this.cate_list = cate_list;
        }

        public List<YangVideoBean> getVideo_list() {
            return video_list;
        }

        public void setVideo_list(List<YangVideoBean> video_list) {
            this.video_list = video_list;
        }

    }
}
