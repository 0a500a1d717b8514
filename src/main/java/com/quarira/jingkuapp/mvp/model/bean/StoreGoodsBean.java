/*
 * Describes one goods item with image, id, price, short name and four is_ flags, every field a
 * String behind plain accessors.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class StoreGoodsBean {

    private String goods_img;
    private String id;
    /**
     * The four is_ flags are Strings, not booleans, so tests on them must compare text and treat
     * null, the value before any set, as its own case.
     */
    private String is_batch;
    private String is_hot;
    private String is_new;
    private String is_pre;
    /**
     * shop_price is stored as text exactly as set; no parsing, rounding or currency handling
     * happens here.
     */
    private String shop_price;
    private String short_name;

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_batch() {
        return is_batch;
    }

    public void setIs_batch(String is_batch) {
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

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }
}
