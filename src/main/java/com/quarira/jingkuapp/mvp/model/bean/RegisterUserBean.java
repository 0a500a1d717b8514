/*
 * Holds a status int, info text and a DataBean whose only field is a user_id String.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class RegisterUserBean {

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

    /**
     * The data field stays null until set, so data must be checked before reading the id as
     * getData().getUser_id().
     */
    public static class DataBean {

        private String user_id;

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
