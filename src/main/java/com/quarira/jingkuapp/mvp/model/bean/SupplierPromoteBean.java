/*
 * Holds a goods_list of StoreGoodsBean items together with status and info, each behind plain
 * accessors.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SupplierPromoteBean {

    /**
     * Null until setGoods_list is called; the class never creates an empty list.
     */
    private List<StoreGoodsBean> goods_list;
    private String info;
    private int status;

    public List<StoreGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<StoreGoodsBean> goods_list) {
        this.goods_list = goods_list;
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
