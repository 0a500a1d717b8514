/*
 * Holds a status int and three lists: data, whose DataBean items each wrap their own ads list,
 * plus hot_brand and select_brand. Each entry type pairs an ad_img String with a MyLinkType value,
 * and SelectBrandBean adds ad_name and link_man Strings. Reaching an image under data takes two
 * levels, getData().get(i).getAds().get(j), with a null or empty list possible at each level.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

public class JKBrand {

    /**
     * Nested one level deeper than hot_brand and select_brand: each DataBean holds a list rather
     * than an image directly.
     */
    private List<DataBean> data;
    private List<HotBrandBean> hot_brand;
    private List<SelectBrandBean> select_brand;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public List<HotBrandBean> getHot_brand() {
        return hot_brand;
    }

    public void setHot_brand(List<HotBrandBean> hot_brand) {
        this.hot_brand = hot_brand;
    }

    public List<SelectBrandBean> getSelect_brand() {
        return select_brand;
    }

    public void setSelect_brand(List<SelectBrandBean> select_brand) {
        this.select_brand = select_brand;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Wraps only a list of AdsBean, which is null until setAds.
     */
    public static class DataBean {

        private List<AdsBean> ads;

        public List<AdsBean> getAds() {
            return ads;
        }

        public void setAds(List<AdsBean> ads) {
            this.ads = ads;
        }

        public static class AdsBean {

            private String ad_img;
            /**
             * Stored and returned as given; this class neither builds nor reads MyLinkType.
             */
            private MyLinkType link_type;

            public String getAd_img() {
                return ad_img;
            }

            public void setAd_img(String ad_img) {
                this.ad_img = ad_img;
            }

            public MyLinkType getLink_type() {
                return link_type;
            }

            public void setLink_type(MyLinkType link_type) {
                this.link_type = link_type;
            }
        }
    }

    /**
     * Same two properties as AdsBean but a separate type, so an instance of one cannot be passed
     * where the other is expected.
     */
    public static class HotBrandBean {

        private String ad_img;
        private MyLinkType link_type;

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }

        public MyLinkType getLink_type() {
            return link_type;
        }

        public void setLink_type(MyLinkType link_type) {
            this.link_type = link_type;
        }
    }

    /**
     * Has the AdsBean properties plus ad_name and link_man; all four are null until set.
     */
    public static class SelectBrandBean {

        private String ad_img;
        private String ad_name;
        private String link_man;
        private MyLinkType link_type;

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

        public String getLink_man() {
            return link_man;
        }

        public void setLink_man(String link_man) {
            this.link_man = link_man;
        }

        public MyLinkType getLink_type() {
            return link_type;
        }

        public void setLink_type(MyLinkType link_type) {
            this.link_type = link_type;
        }
    }
}
