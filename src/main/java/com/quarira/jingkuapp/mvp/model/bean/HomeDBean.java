/*
 * Holds home-screen category sections: an info list of InfoBeanX, each with a name, an id, a list
 * of ads and a recommend block, beside an int status. A recommend block holds a brand list, a
 * goods list of HomeGoodsBean and another InfoBeanX, so sections can contain sections. Every
 * getter returns the stored reference, null until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class HomeDBean {

    private List<InfoBeanX> info;
    private int status;

    public List<InfoBeanX> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBeanX> info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One category section; its ad list and recommend block are set separately, so either can be
     * null while the other is filled.
     */
    public static class InfoBeanX {

        private List<AdBean> ad;
        private String cat_name;
        private String id;
        private RecommendBean recommend;

        public List<AdBean> getAd() {
            return ad;
        }

        public void setAd(List<AdBean> ad) {
            this.ad = ad;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public RecommendBean getRecommend() {
            return recommend;
        }

        public void setRecommend(RecommendBean recommend) {
            this.recommend = recommend;
        }

        public static class RecommendBean {

            private List<BrandListBean> brand_list;
            /**
             * Because RecommendBean holds an InfoBeanX, which holds a RecommendBean, the data can
             * nest to any depth; code that walks it recursively stops only where an info or
             * recommend reference is null.
             */
            private InfoBeanX info;
            private List<HomeGoodsBean> list;

            public List<BrandListBean> getBrand_list() {
                return brand_list;
            }

            public void setBrand_list(List<BrandListBean> brand_list) {
                this.brand_list = brand_list;
            }

            public InfoBeanX getInfo() {
                return info;
            }

            public void setInfo(InfoBeanX info) {
                this.info = info;
            }

            public List<HomeGoodsBean> getList() {
                return list;
            }

            public void setList(List<HomeGoodsBean> list) {
                this.list = list;
            }

            public static class BrandListBean {

                private String brand_id;
                private String brand_name;
                /**
                 * selected is a boolean defaulting to false, unlike the int selected fields in
                 * FilterGoodsBean; setting it on one brand does not clear it on others, so a
                 * single choice, if wanted, has to be kept by the caller.
                 */
                private boolean selected;

                public String getBrand_id() {
                    return brand_id;
                }

                public void setBrand_id(String brand_id) {
                    this.brand_id = brand_id;
                }

                public String getBrand_name() {
                    return brand_name;
                }

                public void setBrand_name(String brand_name) {
                    this.brand_name = brand_name;
                }

                public boolean isSelected() {
                    return selected;
                }

                public void setSelected(boolean selected) {
                    this.selected = selected;
                }
            }
        }

        public static class AdBean {

            private String ad_img;
            private LinkTypeBean link_type;

            public String getAd_img() {
                return ad_img;
            }

            public void setAd_img(String ad_img) {
                this.ad_img = ad_img;
            }

            public LinkTypeBean getLink_type() {
                return link_type;
            }

            public void setLink_type(LinkTypeBean link_type) {
                this.link_type = link_type;
            }

            /**
             * This LinkTypeBean has only type_value, no type_name, and is a separate class from
             * the one in HomeBean.AdsBrandBean, so link entries from the two beans cannot be
             * assigned to each other.
             */
            public static class LinkTypeBean {

                private String type_value;

                public String getType_value() {
                    return type_value;
                }

                public void setType_value(String type_value) {
                    this.type_value = type_value;
                }
            }
        }
    }
}
