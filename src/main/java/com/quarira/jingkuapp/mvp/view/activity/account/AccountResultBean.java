/*
 * Holds a response with an int status and info text at the top level. It also carries a DataBean
 * with its own msg and a separate status kept as a String.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

public class AccountResultBean {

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
         * This status is a String and has a different type from the outer int status, so the two
         * are read independently.
         */
        private String msg;
        private String status;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
