/*
 * Holds one page of store data: a banner list of BanneroneBean entries, a goods list of ListBean
 * entries, and page, pages and status ints. The two lists are independent; each can be null or
 * empty on its own, and nothing here ties their sizes together.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class IntegralStoreBean {

    private List<BanneroneBean> bannerone;
    private List<ListBean> list;
    /**
     * page and pages are stored as given with no check, so page may exceed pages; both default to
     * 0.
     */
    private int page;
    private int pages;
    private int status;

    public List<BanneroneBean> getBannerone() {
        return bannerone;
    }

    public void setBannerone(List<BanneroneBean> bannerone) {
        this.bannerone = bannerone;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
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

    public static class ListBean {

        private String goods_id;
        private String goods_img;
        private String goods_name;
        /**
         * Points cost kept as text; parse it before comparing or summing.
         */
        private String integral;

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

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }

    /**
     * Holds only an image String, with no link or id beside it.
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
