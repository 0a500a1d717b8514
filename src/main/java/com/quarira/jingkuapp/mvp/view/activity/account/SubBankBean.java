/*
 * Wraps a list response of bank branch entries, each with an id, a sub_bank name and a sub_code,
 * alongside an info message and an integer status. There is no logic beyond getters and setters.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

import java.util.List;

public class SubBankBean {

    /**
     * Null until set. A null list and an empty list are different states to any caller that
     * iterates it.
     */
    private List<DataBean> data;
    private String info;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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

        private String id;
        private String sub_bank;
        private String sub_code;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSub_bank() {
            return sub_bank;
        }

        public void setSub_bank(String sub_bank) {
            this.sub_bank = sub_bank;
        }

        public String getSub_code() {
            return sub_code;
        }

        public void setSub_code(String sub_code) {
            this.sub_code = sub_code;
        }
    }
}
