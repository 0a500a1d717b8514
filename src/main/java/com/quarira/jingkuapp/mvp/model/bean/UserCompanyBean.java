/*
 * Holds a list of company entries, each with cid and cname text and a checked int, next to a
 * status int.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class UserCompanyBean {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * checked is an int, not a boolean, so it reads 0 until set and accepts any value; nothing
         * here stops several entries from holding the same value.
         */
        private int checked;
        private String cid;
        private String cname;

        public int getChecked() {
            return checked;
        }

        public void setChecked(int checked) {
            this.checked = checked;
        }

        public String getCid() {
            return cid;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCname() {
            return cname;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }
    }
}
