/*
 * Wraps a single staff record in data, next to status and info, rather than holding a list of
 * entries. The nested DataBean adds an authority list of strings, an is_checks string and an
 * is_myself int to the identity and contact fields. Accessors store and return references as
 * given, so changes made to a returned list are visible through the bean.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class StaffInfoBean {

    /**
     * data is null until setData is called, so reading its fields needs a null check first.
     */
    private DataBean data;
    private String info;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * authority holds plain strings; the class gives them no fixed set of values and keeps
         * duplicates as supplied.
         */
        private List<String> authority;
        /**
         * is_checks is a String while is_myself is an int, so the two flags are tested
         * differently: one by string equality and the other by number.
         */
        private String is_checks;
        private int is_myself;
        private String mobile_phone;
        private String position;
        private String true_name;
        private String user_id;
        private String user_name;

        public List<String> getAuthority() {
            return authority;
        }

        public void setAuthority(List<String> authority) {
            this.authority = authority;
        }

        public String getIs_checks() {
            return is_checks;
        }

        public void setIs_checks(String is_checks) {
            this.is_checks = is_checks;
        }

        public int getIs_myself() {
            return is_myself;
        }

        public void setIs_myself(int is_myself) {
            this.is_myself = is_myself;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }
}
