/*
 * Holds a reply made of an int status, an info message and a list of strings in data. getData
 * returns the stored list itself rather than a copy, so edits made through it change this object.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class ZhuJingBean {

    private List<String> data;
    private String info;
    private int status;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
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
