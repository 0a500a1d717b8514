/*
 * Wraps a status int and a list of goods entries, each entry a nested DataBean with four String
 * properties. Callers read getStatus and getData; the list passes in and out by reference with no
 * copying.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class HotBean {

    /**
     * Stays null until setData is called, so iterate only after a null check.
     */
    private List<DataBean> data;
    /**
     * Defaults to 0 when never set.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Carries image, name, price and id as text, all null until set.
     */
    public static class DataBean {

        private String goods_img;
        private String goods_name;
        private String shop_price;
        private String goods_id;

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

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }
}
