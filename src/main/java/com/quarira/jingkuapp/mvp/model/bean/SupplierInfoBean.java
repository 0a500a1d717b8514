/*
 * Describes a supplier's profile inside a data wrapper next to a status int. DataBean holds text
 * fields for name, logo, contact, region, time and goods counts, an is_select int, and two nested
 * lists: BrandListBean entries for brands and SuppliersCatListBean entries for categories with
 * their goods counts. Every accessor only stores or returns the given value or reference, with no
 * validation, so callers reach data first, then its lists, and check each for null along the way.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SupplierInfoBean {

    /**
     * data is the only route to the supplier fields; it is null until setData is called.
     */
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

        /**
         * all_goods, new_goods and promote_goods are Strings, so any comparison or sum needs
         * parsing; the class does not tie them to the length of any list it holds.
         */
        private String all_goods;
        private List<BrandListBean> brand_list;
        /**
         * is_select is an int and reads 0 before any set; the class gives it no defined set of
         * values.
         */
        private int is_select;
        private String logo;
        private String mobile;
        private String name;
        private String new_goods;
        private String promote_goods;
        /**
         * qrcode and logo are kept as the given text; nothing here loads or checks them.
         */
        private String qrcode;
        private String region;
        /**
         * Category list, null until set; each entry carries its own goods_num.
         */
        private List<SuppliersCatListBean> suppliers_cat_list;
        private String time;

        public String getAll_goods() {
            return all_goods;
        }

        public void setAll_goods(String all_goods) {
            this.all_goods = all_goods;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public void setBrand_list(List<BrandListBean> brand_list) {
            this.brand_list = brand_list;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNew_goods() {
            return new_goods;
        }

        public void setNew_goods(String new_goods) {
            this.new_goods = new_goods;
        }

        public String getPromote_goods() {
            return promote_goods;
        }

        public void setPromote_goods(String promote_goods) {
            this.promote_goods = promote_goods;
        }

        public String getQrcode() {
            return qrcode;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public List<SuppliersCatListBean> getSuppliers_cat_list() {
            return suppliers_cat_list;
        }

        public void setSuppliers_cat_list(List<SuppliersCatListBean> suppliers_cat_list) {
            this.suppliers_cat_list = suppliers_cat_list;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * One brand: id, logo and name, all Strings with plain accessors.
         */
        public static class BrandListBean {

            private String brand_id;
            private String brand_logo;
            private String brand_name;

            public String getBrand_id() {
                return brand_id;
            }

            public void setBrand_id(String brand_id) {
                this.brand_id = brand_id;
            }

            public String getBrand_logo() {
                return brand_logo;
            }

            public void setBrand_logo(String brand_logo) {
                this.brand_logo = brand_logo;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }
        }

        /**
         * One category: id, name and goods_num. goods_num is text, so summing it across entries
         * takes parsing; for example, entries holding "3" and "5" give 8 only after each is
         * converted to a number.
         */
        public static class SuppliersCatListBean {

            private String cat_id;
            private String cat_name;
            private String goods_num;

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

            public String getGoods_num() {
                return goods_num;
            }

            public void setGoods_num(String goods_num) {
                this.goods_num = goods_num;
            }
        }
    }
}
