/*
 * Models the user-info answer as a code/msg envelope around UserInfoX, a flat record of
 * twenty-three fields. Every field is a String with a getter and no setter. A missing key leaves
 * its field null, and a JSON number is kept as its text. So user_golds and user_money must be
 * parsed before any arithmetic.
 */
package com.evtavio.boaidjk.bean;

public class UserInfoBean {

    /**
     * code and msg come from the answer envelope; data is null when the answer holds no data key.
     */
    private String code;
    private UserInfoX data;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoX getData() {
        return data;
    }

    /**
     * Unlike ShopDetailX, this class does not implement Serializable, so it cannot go through Java
     * serialization as it stands.
     */
    public static class UserInfoX {

        private String user_id;
        /**
         * user_token arrives with the rest of the profile; nothing in this class checks or
         * refreshes it.
         */
        private String user_token;
        private String user_nicheng;
        private String user_head;
        private String user_type;
        private String user_name;
        private String user_card;
        /**
         * province, city and area arrive as three separate strings, apart from user_drss.
         */
        private String province;
        private String city;
        private String area;
        private String user_drss;
        private String bank_name;
        private String bank_num;
        /**
         * Both values are strings, so the caller must handle a null or non-numeric value when
         * parsing them.
         */
        private String user_golds;
        private String user_money;
        private String user_codeimg;
        private String user_codeurl;
        private String flag_code;
        private String flag_name;
        private String flag_head;
        /**
         * The same zixun_tel key also appears in ShopDetailX and ZiXunBeanX.
         */
        private String zixun_tel;
        private String about_weburl;
        private String share_info;

        public String getUser_id() {
            return user_id;
        }

        public String getUser_token() {
            return user_token;
        }

        public String getUser_nicheng() {
            return user_nicheng;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getUser_type() {
            return user_type;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_card() {
            return user_card;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getUser_drss() {
            return user_drss;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getUser_golds() {
            return user_golds;
        }

        public String getUser_money() {
            return user_money;
        }

        public String getUser_codeimg() {
            return user_codeimg;
        }

        public String getUser_codeurl() {
            return user_codeurl;
        }

        public String getFlag_code() {
            return flag_code;
        }

        public String getFlag_name() {
            return flag_name;
        }

        public String getFlag_head() {
            return flag_head;
        }

        public String getZixun_tel() {
            return zixun_tel;
        }

        public String getAbout_weburl() {
            return about_weburl;
        }

        public String getShare_info() {
            return share_info;
        }
    }
}
