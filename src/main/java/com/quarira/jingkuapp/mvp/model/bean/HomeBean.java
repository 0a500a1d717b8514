/*
 * Holds the data for a home screen: banner, brand and three further ad lists (ads_sgx, ads_sgy,
 * ads_sgz), a flash-sale goods list and a region list of MyChooseRegion, all under data beside an
 * int status. Each ad entry pairs an image string with a link description, and flash-sale entries
 * carry an id, an image and two prices. All classes are mutable holders whose getters return the
 * stored object; any list may be null until set, independently of the others.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyChooseRegion;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

public class HomeBean {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private List<AdsBannerBean> ads_banner;
        private List<AdsBrandBean> ads_brand;
        private List<AdsSgxBean> ads_sgx;
        private List<AdsSgyBean> ads_sgy;
        private List<AdsSgzBean> ads_sgz;
        private List<FlashSalesGoodsBean> flash_sales_goods;
        /**
         * Because the field itself is named getAreaList, its accessors are getGetAreaList and
         * setGetAreaList, with the prefix doubled.
         */
        private List<MyChooseRegion> getAreaList;

        public List<AdsBannerBean> getAds_banner() {
            return ads_banner;
        }

        public void setAds_banner(List<AdsBannerBean> ads_banner) {
            this.ads_banner = ads_banner;
        }

        public List<AdsBrandBean> getAds_brand() {
            return ads_brand;
        }

        public void setAds_brand(List<AdsBrandBean> ads_brand) {
            this.ads_brand = ads_brand;
        }

        public List<AdsSgxBean> getAds_sgx() {
            return ads_sgx;
        }

        public void setAds_sgx(List<AdsSgxBean> ads_sgx) {
            this.ads_sgx = ads_sgx;
        }

        public List<AdsSgyBean> getAds_sgy() {
            return ads_sgy;
        }

        public void setAds_sgy(List<AdsSgyBean> ads_sgy) {
            this.ads_sgy = ads_sgy;
        }

        public List<AdsSgzBean> getAds_sgz() {
            return ads_sgz;
        }

        public void setAds_sgz(List<AdsSgzBean> ads_sgz) {
            this.ads_sgz = ads_sgz;
        }

        public List<FlashSalesGoodsBean> getFlash_sales_goods() {
            return flash_sales_goods;
        }

        public void setFlash_sales_goods(List<FlashSalesGoodsBean> flash_sales_goods) {
            this.flash_sales_goods = flash_sales_goods;
        }

        public List<MyChooseRegion> getGetAreaList() {
            return getAreaList;
        }

        public void setGetAreaList(List<MyChooseRegion> getAreaList) {
            this.getAreaList = getAreaList;
        }

        /**
         * Banner entries use the shared MyLinkType for their link, the same type as AdsSgxBean,
         * AdsSgyBean and AdsSgzBean.
         */
        public static class AdsBannerBean {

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
         * Brand entries add ad_name and, unlike the other ad types, describe their link with the
         * nested LinkTypeBean below instead of MyLinkType, so code handling links across every ad
         * list needs two paths.
         */
        public static class AdsBrandBean {

            private String ad_img;
            private String ad_name;
            private LinkTypeBean link_type;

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

            public LinkTypeBean getLink_type() {
                return link_type;
            }

            public void setLink_type(LinkTypeBean link_type) {
                this.link_type = link_type;
            }

            /**
             * Only two Strings, type_name and type_value; it is not a MyLinkType, so a value of
             * one type cannot be assigned to a field of the other.
             */
            public static class LinkTypeBean {

                private String type_name;
                private String type_value;

                public String getType_name() {
                    return type_name;
                }

                public void setType_name(String type_name) {
                    this.type_name = type_name;
                }

                public String getType_value() {
                    return type_value;
                }

                public void setType_value(String type_value) {
                    this.type_value = type_value;
                }
            }
        }

        /**
         * AdsSgxBean, AdsSgyBean and AdsSgzBean have the same two fields as AdsBannerBean but are
         * separate classes, so a List<AdsSgxBean> cannot hold an AdsSgyBean, and shared handling
         * has to treat each type on its own.
         */
        public static class AdsSgxBean {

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
         * Same shape as AdsSgxBean, kept as its own type for the ads_sgy list.
         */
        public static class AdsSgyBean {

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
         * Same shape again, used by the ads_sgz list.
         */
        public static class AdsSgzBean {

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
         * One flash-sale good for the home screen, with just an id, an image and two prices.
         */
        public static class FlashSalesGoodsBean {

            private String goods_id;
            private String goods_img;
            /**
             * promote_price and shop_price are separate Strings; nothing here checks that the
             * promoted price is below the shop price, and a caller computing a discount, e.g.
             * "100" minus "80" giving 20, must parse both first.
             */
            private String promote_price;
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

            public String getPromote_price() {
                return promote_price;
            }

            public void setPromote_price(String promote_price) {
                this.promote_price = promote_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }
        }
    }
}
