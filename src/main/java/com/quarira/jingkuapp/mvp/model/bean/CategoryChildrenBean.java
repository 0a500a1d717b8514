/*
 * Holds one category-children result as plain fields: an AdsBean, a list of DataBean entries, an
 * info string and an int status. Each DataBean owns a list of CatListChildBean items, and every
 * CatListBean can hold a further list of CatListBean, so the tree nests as deep as callers build
 * it. No method computes anything. Setters store the given reference and getters hand back that
 * same object, so a change made through a returned list shows up in this bean. Reference fields
 * stay null and status stays 0 until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyLinkType;

import java.util.List;

public class CategoryChildrenBean {

    /**
     * Single ad attached to the whole result rather than to any one category; null until setAds
     * runs.
     */
    private AdsBean ads;
    private List<DataBean> data;
    private String info;
    private int status;

    public AdsBean getAds() {
        return ads;
    }

    public void setAds(AdsBean ads) {
        this.ads = ads;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private String cat_id;
        /**
         * Typed as the subclass CatListChildBean, so entries here are of that type, while each
         * entry's own nested cat_list is declared with the base CatListBean.
         */
        private List<CatListBean.CatListChildBean> cat_list;
        private String cat_name;
        private String thumb;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public List<CatListBean.CatListChildBean> getCat_list() {
            return cat_list;
        }

        public void setCat_list(List<CatListBean.CatListChildBean> cat_list) {
            this.cat_list = cat_list;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        /**
         * Node type of the nested list; show and brand_id default to false and 0 when a node is
         * built with the no-argument constructor.
         */
        public static class CatListBean {

            private String cat_id;
            private String cat_name;
            private String thumb;
            private int brand_id;
            private boolean show;
            /**
             * Children of this node; null means no list was set, which code walking the tree must
             * handle before iterating.
             */
            private List<CatListBean> cat_list;

            public CatListBean() {
            }

            /**
             * Assigns every field directly, including the list reference, so the node shares that
             * list with the caller.
             */
            public CatListBean(String cat_id, String cat_name, String thumb, int brand_id, boolean show, List<CatListBean> cat_list) {
                this.cat_id = cat_id;
                this.cat_name = cat_name;
                this.thumb = thumb;
                this.brand_id = brand_id;
                this.show = show;
                this.cat_list = cat_list;
            }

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

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public boolean isShow() {
                return show;
            }

            public void setShow(boolean show) {
                this.show = show;
            }

            public List<CatListBean> getCat_list() {
                return cat_list;
            }

            public void setCat_list(List<CatListBean> cat_list) {
                this.cat_list = cat_list;
            }

            public static class CatListChildBean extends CatListBean {

                public CatListChildBean() {
                }

                /**
                 * Fixes show to false and cat_list to null; for example new CatListChildBean("3",
                 * "Name", "thumb", 7) yields brand_id 7, show false and no child list.
                 */
                public CatListChildBean(String cat_id, String cat_name, String thumb, int brand_id) {
                    super(cat_id, cat_name, thumb, brand_id, false, null);
                }
            }
        }
    }

    /**
     * Pairs an image string with a MyLinkType value; both fields are null until set.
     */
    public static class AdsBean {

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
}
