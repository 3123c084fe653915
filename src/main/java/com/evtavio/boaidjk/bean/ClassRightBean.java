/*
 * Carries a code, a message and one ClassRightDetailX, which nests categories two levels deep. The
 * detail has a cate_image and a cate_list of ClassRightItem; each item has a name and a son_list
 * of ClassItem, which adds nothing to ShopClassBean.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class ClassRightBean {
    private String code;
    private ClassRightDetailX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public ClassRightDetailX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class ClassRightDetailX {
        private String cate_image;
        /**
         * Read it as groups: iterate cate_list, then each group's son_list.
         */
        private List<ClassRightItem> cate_list;

        public String getCate_image() {
            return cate_image;
        }

        public List<ClassRightItem> getCate_list() {
            return cate_list;
        }

        public static class ClassRightItem {
            private String name;
            private List<ClassItem> son_list;

            public String getName() {
                return name;
            }

            public List<ClassItem> getSon_list() {
                return son_list;
            }

            /**
             * A child category: the same shape as ShopClassBean.
             */
            public static class ClassItem extends ShopClassBean {
            }
        }
    }
}
