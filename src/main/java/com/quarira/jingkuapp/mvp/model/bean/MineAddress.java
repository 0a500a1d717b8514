/*
 * Wraps a status code and a list of MyAddress entries; getData returns the stored list itself, and
 * returns null until setData is called.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;

import java.util.List;

public class MineAddress {

    private List<MyAddress> data;
    private int status;

    public List<MyAddress> getData() {
        return data;
    }

    public void setData(List<MyAddress> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
