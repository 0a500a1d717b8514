/*
 * Carries a status code, an info string and a list of staff entries, with each entry's fields held
 * in the nested ListBean. No accessor copies or checks its value, so the list returned by getList
 * is the same object that was passed to setList.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class StaffBean {

    private String info;
    /**
     * Null until setList is called, so callers that iterate it must handle that case.
     */
    private List<ListBean> list;
    /**
     * status is a plain int and reads 0 when never set.
     */
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One staff entry: five String fields with plain accessors, all null until set.
     */
    public static class ListBean {

        private String user_id;
        private String true_name;
        private String user_name;
        private String position;
        private String mobile_phone;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }
    }
}
