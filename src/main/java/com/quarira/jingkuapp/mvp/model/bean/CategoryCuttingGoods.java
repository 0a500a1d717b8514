/*
 * Holds one page of goods together with a list of FilterGoodsBean entries, plus page, pages and
 * status ints. The GoodsBean list uses the nested class declared below, since a member class
 * shadows any same-named type in the package. Getters return the stored references, ints default
 * to 0 and lists to null until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CategoryCuttingGoods {

    /**
     * Stored by reference, so a caller that appends to the returned list changes this object's
     * list too.
     */
    private List<GoodsBean> goods;
    private List<FilterGoodsBean> goods_attr_arr;
    /**
     * page and pages are kept exactly as set; this class places no bound between them.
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

    public List<FilterGoodsBean> getGoods_attr_arr() {
        return goods_attr_arr;
    }

    public void setGoods_attr_arr(List<FilterGoodsBean> goods_attr_arr) {
        this.goods_attr_arr = goods_attr_arr;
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

    /**
     * Every field, including shop_price and id, is a String, so a caller doing arithmetic on the
     * price must parse it first.
     */
    public static class GoodsBean {

        private String cutting_id;
        private String goods_img;
        private String goods_name;
        private String goods_sn;
        private String id;
        private String shop_price;

        public String getCutting_id() {
            return cutting_id;
        }

        public void setCutting_id(String cutting_id) {
            this.cutting_id = cutting_id;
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
