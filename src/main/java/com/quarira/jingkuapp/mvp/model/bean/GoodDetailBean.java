/*
 * Holds the full detail of one good: its core fields in DataBean, plus side lists for coupons
 * (CouponBean), gallery images, name/value parameters, MyPromotionBean promotions and sale cities,
 * the supplier's info and a free-text info string, beside an int status. Every class is a mutable
 * holder whose getters return the stored object itself, so editing a returned list edits the bean.
 * Reference fields stay null until a setter runs and ints stay 0; a caller drawing the page must
 * guard each list and nested object separately, since one being set says nothing about another.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyPromotionBean;

import java.util.List;

public class GoodDetailBean {

    /**
     * Coupons use the shared CouponBean type, the same element type GetCouponList holds, so
     * entries from either can be handled by the same code.
     */
    private List<CouponBean> bonus;
    private DataBean data;
    private List<GalleryBean> gallery;
    private String info;
    private List<ParameterBean> parameter;
    private List<MyPromotionBean> promotion;
    private List<SaleCityBean> sale_city;
    /**
     * status is an int that starts at 0; this class does not interpret it, so any meaning given to
     * its values comes from the code that reads it.
     */
    private int status;
    private SupplierInfoBean supplier_info;

    public List<CouponBean> getBonus() {
        return bonus;
    }

    public void setBonus(List<CouponBean> bonus) {
        this.bonus = bonus;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<GalleryBean> getGallery() {
        return gallery;
    }

    public void setGallery(List<GalleryBean> gallery) {
        this.gallery = gallery;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ParameterBean> getParameter() {
        return parameter;
    }

    public void setParameter(List<ParameterBean> parameter) {
        this.parameter = parameter;
    }

    public List<MyPromotionBean> getPromotion() {
        return promotion;
    }

    public void setPromotion(List<MyPromotionBean> promotion) {
        this.promotion = promotion;
    }

    public List<SaleCityBean> getSale_city() {
        return sale_city;
    }

    public void setSale_city(List<SaleCityBean> sale_city) {
        this.sale_city = sale_city;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SupplierInfoBean getSupplier_info() {
        return supplier_info;
    }

    public void setSupplier_info(SupplierInfoBean supplier_info) {
        this.supplier_info = supplier_info;
    }

    /**
     * Core fields of the good. Nearly all are Strings, including the prices and minbuy_number, so
     * arithmetic on them, for example multiplying a price by a quantity, requires parsing first,
     * and a null or unparsable value would fail at that point rather than here.
     */
    public static class DataBean {

        private AdditionalBean additional;
        private String dingzhitime;
        private String goods_brief;
        private String goods_desc;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String goods_sn;
        /**
         * is_batch is a String here but an int in GoodsBean, so copying it between the two needs a
         * conversion, e.g. the String "1" parsed to 1.
         */
        private String is_batch;
        /**
         * is_collect is the only int flag among these fields; it stays 0 until set.
         */
        private int is_collect;
        /**
         * The market price comes as a raw value and a separate formatted string; the two are
         * stored independently, so setting one never updates the other and they can disagree.
         */
        private String market_price;
        private String market_price_formated;
        private String minbuy_number;
        /**
         * old_shop_price has a raw form only, and shop_price_formated a formatted form only; this
         * class has no raw shop_price field.
         */
        private String old_shop_price;
        private String shop_price_formated;

        public AdditionalBean getAdditional() {
            return additional;
        }

        public void setAdditional(AdditionalBean additional) {
            this.additional = additional;
        }

        public String getDingzhitime() {
            return dingzhitime;
        }

        public void setDingzhitime(String dingzhitime) {
            this.dingzhitime = dingzhitime;
        }

        public String getGoods_brief() {
            return goods_brief;
        }

        public void setGoods_brief(String goods_brief) {
            this.goods_brief = goods_brief;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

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

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getIs_batch() {
            return is_batch;
        }

        public void setIs_batch(String is_batch) {
            this.is_batch = is_batch;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getMarket_price_formated() {
            return market_price_formated;
        }

        public void setMarket_price_formated(String market_price_formated) {
            this.market_price_formated = market_price_formated;
        }

        public String getMinbuy_number() {
            return minbuy_number;
        }

        public void setMinbuy_number(String minbuy_number) {
            this.minbuy_number = minbuy_number;
        }

        public String getOld_shop_price() {
            return old_shop_price;
        }

        public void setOld_shop_price(String old_shop_price) {
            this.old_shop_price = old_shop_price;
        }

        public String getShop_price_formated() {
            return shop_price_formated;
        }

        public void setShop_price_formated(String shop_price_formated) {
            this.shop_price_formated = shop_price_formated;
        }

        /**
         * Three int fields kept as a separate object under additional; getAdditional() returns
         * null until one is set, so reading any of them needs that check first.
         */
        public static class AdditionalBean {

            private int is_hdfk;
            private int is_inv;
            private int is_true;

            public int getIs_hdfk() {
                return is_hdfk;
            }

            public void setIs_hdfk(int is_hdfk) {
                this.is_hdfk = is_hdfk;
            }

            public int getIs_inv() {
                return is_inv;
            }

            public void setIs_inv(int is_inv) {
                this.is_inv = is_inv;
            }

            public int getIs_true() {
                return is_true;
            }

            public void setIs_true(int is_true) {
                this.is_true = is_true;
            }
        }
    }

    /**
     * Wraps one image URL; the gallery is a list of these rather than a list of strings, so each
     * entry is read through getImg_url().
     */
    public static class GalleryBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }

    /**
     * One name/value pair, both Strings, for the parameter list; duplicates and empty values are
     * stored as given.
     */
    public static class ParameterBean {

        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * One sale-city entry, combining address fields with the int flags is_goods_city, is_show and
     * selected.
     */
    public static class SaleCityBean {

        private String address;
        private String address_id;
        private String guarantee;
        private int is_goods_city;
        private int is_show;
        private String province;
        private String region;
        private int selected;

        /**
         * The no-argument constructor has to be written out: declaring the String constructor
         * below removes the default one Java would otherwise supply, and any code calling new
         * SaleCityBean() would stop compiling without it.
         */
        public SaleCityBean() {
        }

        /**
         * Sets only guarantee; every other field keeps its default, null for the Strings and 0 for
         * the ints, so such an entry has no address, region or province until setters fill them.
         */
        public SaleCityBean(String guarantee) {
            this.guarantee = guarantee;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public int getIs_goods_city() {
            return is_goods_city;
        }

        public void setIs_goods_city(int is_goods_city) {
            this.is_goods_city = is_goods_city;
        }

        public int getIs_show() {
            return is_show;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }

    /**
     * Supplier details, all kept as Strings, including hot_goods, new_goods and promote_goods;
     * nothing here parses them into counts or lists.
     */
    public static class SupplierInfoBean {

        private String hot_goods;
        private String id;
        private String inv_type;
        private String logo;
        private String name;
        private String new_goods;
        private String promote_goods;
        /**
         * Two separate notices are stored, shipping_duty_notice and shipping_notice; each has its
         * own setter and neither falls back to the other when null.
         */
        private String shipping_duty_notice;
        private String shipping_notice;

        public String getHot_goods() {
            return hot_goods;
        }

        public void setHot_goods(String hot_goods) {
            this.hot_goods = hot_goods;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInv_type() {
            return inv_type;
        }

        public void setInv_type(String inv_type) {
            this.inv_type = inv_type;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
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

        public String getShipping_duty_notice() {
            return shipping_duty_notice;
        }

        public void setShipping_duty_notice(String shipping_duty_notice) {
            this.shipping_duty_notice = shipping_duty_notice;
        }

        public String getShipping_notice() {
            return shipping_notice;
        }

        public void setShipping_notice(String shipping_notice) {
            this.shipping_notice = shipping_notice;
        }
    }
}
