package com.evtavio.boaidjk.bean;

import java.util.List;

public class ClassRightBean {
    private String code;
    private ClassRightDetailX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public ClassRightDetailX getData() {
        return data;
    }

    public void setData(ClassRightDetailX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class ClassRightDetailX {
        private String cate_image;
        private List<ClassRightItem> cate_list;

        public String getCate_image() {
            return cate_image;
        }

        public void setCate_image(String cate_image) {
            this.cate_image = cate_image;
        }

        public List<ClassRightItem> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<ClassRightItem> cate_list) {
            this.cate_list = cate_list;
        }

        public static class ClassRightItem {
            private String name;
            private List<ClassItem> son_list;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ClassItem> getSon_list() {
                return son_list;
            }

            public void setSon_list(List<ClassItem> son_list) {
                this.son_list = son_list;
            }

            /**
             * A child category: the same shape as ShopClassBean.
             */
            public static class ClassItem extends ShopClassBean {
            }
        }
    }
}
