package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class AllAddress {

    private List<AddressParent> data;
    private int status;

    public List<AddressParent> getData() {
        return data;
    }

    public void setData(List<AddressParent> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
