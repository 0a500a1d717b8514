/*
 * Holds a status int, info text and a data list of MyChooseRegion entries; the list is null until
 * set, and getData returns that same reference, so edits made through it change this bean.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyChooseRegion;

import java.util.List;

public class RegisterChooseRegion {

    private List<MyChooseRegion> data;
    private String info;
    private int status;

    public List<MyChooseRegion> getData() {
        return data;
    }

    public void setData(List<MyChooseRegion> data) {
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
