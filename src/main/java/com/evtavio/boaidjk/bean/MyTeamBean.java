/*
 * Wraps a code, a message and a MyTeamBeanX. That holds team_list, whose entries each carry a
 * level_list of sonname strings, two TeamItemBean lists, today_list and old_list, and today_money
 * and old_money as strings.
 */
package com.evtavio.boaidjk.bean;

import java.util.List;

public class MyTeamBean {
    private String code;
    private MyTeamBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public MyTeamBeanX getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public static class MyTeamBeanX {
        private List<TeamListBean> team_list;
        private List<TeamItemBean> today_list;
        private List<TeamItemBean> old_list;
        /**
         * Money amounts are text, not numbers, so parse them before adding or comparing.
         */
        private String today_money;
        private String old_money;

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        public List<TeamItemBean> getToday_list() {
            return today_list;
        }

        public List<TeamItemBean> getOld_list() {
            return old_list;
        }

        public String getToday_money() {
            return today_money;
        }

        public String getOld_money() {
            return old_money;
        }

        public static class TeamListBean {
            private List<LevelListBean> level_list;

            public List<LevelListBean> getLevel_list() {
                return level_list;
            }

            /**
             * Three nesting levels: data, then team_list entries, then their level_list, each
             * entry giving one sonname.
             */
            public static class LevelListBean {
                private String sonname;

                public String getSonname() {
                    return sonname;
                }
            }
        }
    }
}
