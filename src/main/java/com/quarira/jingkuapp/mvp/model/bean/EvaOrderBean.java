/*
 * Carries a goods image, a goods name and an order_id, all Strings; unlike most beans here it has
 * no status or info field.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class EvaOrderBean {

    private String goods_img;
    private String goods_name;
    private String order_id;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }
}
