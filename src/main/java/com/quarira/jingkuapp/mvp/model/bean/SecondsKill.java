/*
 * Carries one page of items: page, pages and status ints plus a data list of DataBean items. Each
 * item has a name, image, id, two price Strings, an end_time String, a long remainingTime and a
 * boolean timeFlag, all stored and returned as set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SecondsKill {

    private List<DataBean> data;
    private int page;
    private int pages;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    public static class DataBean {

        /**
         * end_time is a String while remainingTime is a long; nothing here parses end_time or
         * derives remainingTime from it, so the two agree only if the caller sets both to matching
         * values.
         */
        private String end_time;
        private String goods_img;
        private String goods_name;
        /**
         * promote_price and shop_price are both Strings, so comparing them means parsing each
         * first; compared as text, "9.5" sorts after "10".
         */
        private String promote_price;
        private long remainingTime;
        private String shop_price;
        private String goods_id;
        /**
         * timeFlag is false until set and does not depend on remainingTime; a remainingTime of 0
         * leaves it unchanged.
         */
        private boolean timeFlag;

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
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

        public String getPromote_price() {
            return promote_price;
        }

        public void setPromote_price(String promote_price) {
            this.promote_price = promote_price;
        }

        public long getRemainingTime() {
            return remainingTime;
        }

        public void setRemainingTime(long remainingTime) {
            this.remainingTime = remainingTime;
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

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }
}
