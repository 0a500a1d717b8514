/*
 * Holds one goods entry as five String properties, each read and written through a plain getter
 * and setter pair with no checks or conversion. Nothing is derived or validated here, so an unset
 * property stays null.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class HomeGoodsBean {

    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String is_batch;
    /**
     * Price is kept as text, so arithmetic or sorting by price needs parsing first, and a
     * non-numeric value fails only at that point.
     */
    private String shop_price;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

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

    public String getIs_batch() {
        return is_batch;
    }

    public void setIs_batch(String is_batch) {
        this.is_batch = is_batch;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}
