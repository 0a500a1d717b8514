/*
 * Holds two independent lists plus an int status. BanneroneBean entries each carry one ad_img
 * string, and DataBean entries each pair a cat_id with a cat_name. The class does not link an
 * index in one list to an index in the other.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MedicCategory {

    private List<BanneroneBean> bannerone;
    private List<DataBean> data;
    private int status;

    public List<BanneroneBean> getBannerone() {
        return bannerone;
    }

    public void setBannerone(List<BanneroneBean> bannerone) {
        this.bannerone = bannerone;
    }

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

    public static class BanneroneBean {

        private String ad_img;

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }
    }

    public static class DataBean {

        /**
         * cat_id is a String, so two ids must be compared with equals rather than ==.
         */
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
