/*
 * Holds a goods page with banner entries, a FilterGoodsBean list, and page, pages and status ints.
 * It declares no GoodsBean of its own, so that name resolves to a type outside this class. Getters
 * return the stored references, and every list is null until its setter runs.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CategoryGoodsBean {

    private List<BanneroneBean> bannerone;
    private List<GoodsBean> goods;
    private List<FilterGoodsBean> goods_attr_arr;
    private int page;
    private int pages;
    private int status;

    public List<BanneroneBean> getBannerone() {
        return bannerone;
    }

    public void setBannerone(List<BanneroneBean> bannerone) {
        this.bannerone = bannerone;
    }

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
     * Wraps one ad_img string per banner entry and carries no other data.
     */
    public static class BanneroneBean {

        private String ad_img;

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }
    }
}
