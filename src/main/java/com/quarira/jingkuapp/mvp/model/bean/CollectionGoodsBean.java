/*
 * Holds one page of saved goods: a DataBean list with page, pages, info and status. Each DataBean
 * carries goods_id, rec_id, a name, an image and a price, all as Strings. Getters return stored
 * references, so a list taken from getData and then changed also changes this bean.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CollectionGoodsBean {

    private List<DataBean> data;
    private String info;
    /**
     * page and pages are plain ints that default to 0; nothing here keeps page within pages.
     */
    private int page;
    private int pages;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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
     * One saved item; every field is null until set.
     */
    public static class DataBean {

        private String goods_id;
        private String goods_name;
        private String img;
        private String rec_id;
        /**
         * Held as a String, so the price must be parsed before any arithmetic.
         */
        private String shop_price;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }
}
