/*
 * Holds one page of GoodsBean items with int page, pages and status counters. Every item value is
 * a String kept as given, including shop_price. Getters return the stored list itself, and no
 * method checks that page lies within pages.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MedicCategoryGood {

    private List<GoodsBean> goods;
    /**
     * Both counters default to 0. With page 2 and pages 3 set, a caller can tell that one more
     * page exists, but nothing here computes that.
     */
    private int page;
    private int pages;
    private int status;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class GoodsBean {

        /**
         * GoodsBean has goods_id and id as separate Strings. Nothing here makes them equal, so
         * code must pick the one it needs.
         */
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_sn;
        private String id;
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

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
