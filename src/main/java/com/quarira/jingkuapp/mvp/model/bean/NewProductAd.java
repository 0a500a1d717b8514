/*
 * Holds a list of banner entries, each an ad_img string and an ad_name string. Unlike the other
 * holders shown, it has no status field, and getBanner returns the stored list itself or null when
 * unset.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class NewProductAd {

    private List<BannerBean> banner;

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public static class BannerBean {

        private String ad_img;
        private String ad_name;

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }

        public String getAd_name() {
            return ad_name;
        }

        public void setAd_name(String ad_name) {
            this.ad_name = ad_name;
        }
    }
}
