/*
 * Carries only an info string and an int status; info is null and status 0 until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class ChangeBean {

    private String info;
    private int status;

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
}
