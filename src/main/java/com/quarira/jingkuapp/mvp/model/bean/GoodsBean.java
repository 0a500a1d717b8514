/*
 * Summary of one good with ids, name, image, serial, price and several flags, held as a flat
 * mutable object whose getters return what was last set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class GoodsBean {

    /**
     * good_id, goods_id and id are three independent fields; setting one never fills the others,
     * so code reading one must use whichever the data actually set.
     */
    private String good_id;
    private String goods_id;
    private String goods_img;
    private String goods_name;
    private String goods_sn;
    private String id;
    /**
     * is_batch is the only int flag here and defaults to 0, while is_hot, is_new and is_pre are
     * Strings that stay null until set, so they are compared as text rather than as numbers.
     */
    private int is_batch;
    private String is_hot;
    private String is_new;
    private String is_pre;
    private String shop_price;

    public String getGood_id() {
        return good_id;
    }

    public void setGood_id(String good_id) {
        this.good_id = good_id;
    }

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

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getIs_batch() {
        return is_batch;
    }

    public void setIs_batch(int is_batch) {
        this.is_batch = is_batch;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public String getIs_new() {
        return is_new;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public String getIs_pre() {
        return is_pre;
    }

    public void setIs_pre(String is_pre) {
        this.is_pre = is_pre;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }
}
