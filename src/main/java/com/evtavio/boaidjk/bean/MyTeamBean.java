package com.evtavio.boaidjk.bean;

import java.util.List;

public class MyTeamBean {
    private String code;
    private MyTeamBeanX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public MyTeamBeanX getData() {
        return data;
    }

    public void setData(MyTeamBeanX data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class MyTeamBeanX {
        private List<TeamListBean> team_list;
        private List<TeamItemBean> today_list;
        private List<TeamItemBean> old_list;
        private String today_money;
        private String old_money;

        public List<TeamListBean> getTeam_list() {
            return team_list;
        }

        public void setTeam_list(List<TeamListBean> team_list) {
            this.team_list = team_list;
        }

        public List<TeamItemBean> getToday_list() {
            return today_list;
        }

        public void setToday_list(List<TeamItemBean> today_list) {
            this.today_list = today_list;
        }

        public List<TeamItemBean> getOld_list() {
            return old_list;
        }

        public void setOld_list(List<TeamItemBean> old_list) {
            this.old_list = old_list;
        }

        public String getToday_money() {
            return today_money;
        }

        public void setToday_money(String today_money) {
            this.today_money = today_money;
        }

        public String getOld_money() {
            return old_money;
        }

        public void setOld_money(String old_money) {
            this.old_money = old_money;
        }

        public static class TeamListBean {
            private List<LevelListBean> level_list;

            public List<LevelListBean> getLevel_list() {
                return level_list;
            }

            public void setLevel_list(List<LevelListBean> level_list) {
                this.level_list = level_list;
            }

            public static class LevelListBean {
                private String sonname;

                public String getSonname() {
                    return sonname;
                }

                public void setSonname(String sonname) {
                    this.sonname = sonname;
                }
            }
        }
    }
}
