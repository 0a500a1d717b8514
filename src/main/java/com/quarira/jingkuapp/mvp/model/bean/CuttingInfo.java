/*
 * Holds a CuttingInfoBean, a list of MyMainAttrsBean entries, an info string and an int status as
 * plain fields.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CuttingInfo {

    private CuttingInfoBean cutting_info;
    /**
     * Shared by reference: the setter stores the caller's list and the getter returns it
     * unchanged.
     */
    private List<MyMainAttrsBean> cutting_list;
    private String info;
    private int status;

    public CuttingInfoBean getCutting_info() {
        return cutting_info;
    }

    public void setCutting_info(CuttingInfoBean cutting_info) {
        this.cutting_info = cutting_info;
    }

    public List<MyMainAttrsBean> getCutting_list() {
        return cutting_list;
    }

    public void setCutting_list(List<MyMainAttrsBean> cutting_list) {
        this.cutting_list = cutting_list;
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
     * Carries a single goods_id String; callers reach it through getCutting_info(), which is null
     * until setCutting_info runs.
     */
    public static class CuttingInfoBean {

        private String goods_id;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
