/*
 * Holds two separate StoreGoodsBean lists, hot_list and new_list, next to status and info, all
 * behind plain accessors.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SupplierIndexBean {

    /**
     * The two lists are independent references; the same item may appear in both, and each stays
     * null until its setter is called.
     */
    private List<StoreGoodsBean> hot_list;
    private String info;
    private List<StoreGoodsBean> new_list;
    private int status;

    public List<StoreGoodsBean> getHot_list() {
        return hot_list;
    }

    public void setHot_list(List<StoreGoodsBean> hot_list) {
        this.hot_list = hot_list;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<StoreGoodsBean> getNew_list() {
        return new_list;
    }

    public void setNew_list(List<StoreGoodsBean> new_list) {
        this.new_list = new_list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
