package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class AndomGoodsBean {

    private List<HomeGoodsBean> list;
    private int status;

    public List<HomeGoodsBean> getList() {
        return list;
    }

    public void setList(List<HomeGoodsBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
