package com.evtavio.boaidjk.bean;

public class UserInfoBean {

    private String code;
    private UserInfoX data;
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

    public UserInfoX getData() {
        return data;
    }

    public void setData(UserInfoX data) {
        this.data = data;
    }

    public static class UserInfoX {

        private String user_id;
        private String user_token;
        private String user_nicheng;
        private String user_head;
        private String user_type;
        private String user_name;
        private String user_card;
        private String province;
        private String city;
        private String area;
        private String user_drss;
        private String bank_name;
        private String bank_num;
        private String user_golds;
        private String user_money;
        private String user_codeimg;
        private String user_codeurl;
        private String flag_code;
        private String flag_name;
        private String flag_head;
        private String zixun_tel;
        private String about_weburl;
        private String share_info;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_token() {
            return user_token;
        }

        public void setUser_token(String user_token) {
            this.user_token = user_token;
        }

        public String getUser_nicheng() {
            return user_nicheng;
        }

        public void setUser_nicheng(String user_nicheng) {
            this.user_nicheng = user_nicheng;
        }

        public String getUser_head() {
            return user_head;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }

        public String getUser_type() {
            return user_type;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_card() {
            return user_card;
        }

        public void setUser_card(String user_card) {
            this.user_card = user_card;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getUser_drss() {
            return user_drss;
        }

        public void setUser_drss(String user_drss) {
            this.user_drss = user_drss;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public void setBank_num(String bank_num) {
            this.bank_num = bank_num;
        }

        public String getUser_golds() {
            return user_golds;
        }

        public void setUser_golds(String user_golds) {
            this.user_golds = user_golds;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getUser_codeimg() {
            return user_codeimg;
        }

        public void setUser_codeimg(String user_codeimg) {
            this.user_codeimg = user_codeimg;
        }

        public String getUser_codeurl() {
            return user_codeurl;
        }

        public void setUser_codeurl(String user_codeurl) {
            this.user_codeurl = user_codeurl;
        }

        public String getFlag_code() {
            return flag_code;
        }

        public void setFlag_code(String flag_code) {
            this.flag_code = flag_code;
        }

        public String getFlag_name() {
            return flag_name;
        }

        public void setFlag_name(String flag_name) {
            this.flag_name = flag_name;
        }

        public String getFlag_head() {
            return flag_head;
        }

        public void setFlag_head(String flag_head) {
            this.flag_head = flag_head;
        }

        public String getZixun_tel() {
            return zixun_tel;
        }

        public void setZixun_tel(String zixun_tel) {
            this.zixun_tel = zixun_tel;
        }

        public String getAbout_weburl() {
            return about_weburl;
        }

        public void setAbout_weburl(String about_weburl) {
            this.about_weburl = about_weburl;
        }

        public String getShare_info() {
            return share_info;
        }

        public void setShare_info(String share_info) {
            this.share_info = share_info;
        }
    }
}
