/*
 * Holds a response whose data is a list of BankItemBean entries, alongside an int status and info
 * text.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

import java.util.List;

public class BankBean {

    /**
     * Null until setData is called. The setter stores the given list itself, so callers share it.
     */
    private List<BankItemBean> data;
    private String info;
    private int status;

    public List<BankItemBean> getData() {
        return data;
    }

    public void setData(List<BankItemBean> data) {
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
}
