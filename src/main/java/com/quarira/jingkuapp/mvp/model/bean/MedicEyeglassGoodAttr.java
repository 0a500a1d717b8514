/*
 * Holds a goods-attribute result made of three parts: a status code, one InfoBean of goods-level
 * values, and a list of ListBean rows. Each row carries its own price, number and attribute list.
 * The classes hold plain state only. Every getter returns the stored reference and every setter
 * replaces it, with no validation, defaults or copying. A caller therefore reads info and list
 * only after they have been filled, and must null-check both, because nothing here creates them.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MedicEyeglassGoodAttr {

    private InfoBean info;
    /**
     * Plain int, so it reads 0 until set, and a 0 cannot be told apart from a status that was
     * never filled in.
     */
    private int status;
    /**
     * Null until setList is called; setList keeps the caller's list object itself, so later
     * changes made through either reference show up in both.
     */
    private List<ListBean> list;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Goods-level values, mostly Strings, including numeric-looking ones such as deposit and
     * shipping_fee. Arithmetic needs a parse first, and a null or empty string makes
     * Integer.parseInt or new BigDecimal throw.
     */
    public static class InfoBean {

        private String id;
        /**
         * Typed Object, so any value type can be stored here; callers must check with instanceof
         * or cast before use, and a wrong cast fails with ClassCastException at run time.
         */
        private Object distribution_name;
        private String deposit;
        private String is_on_shelf;
        private String order_sort;
        private String shipping_fee;
        /**
         * goodsid and goods_id are two independent fields; setting one leaves the other untouched,
         * so code must read the one that was actually filled.
         */
        private String goodsid;
        private Object sale_type;
        private Object scheme;
        private String number_single;
        private Object number_double;
        private Object rela_good_ids;
        private Object zz_img;
        private String goods_id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public Object getDistribution_name() {
            return distribution_name;
        }

        public void setDistribution_name(Object distribution_name) {
            this.distribution_name = distribution_name;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getIs_on_shelf() {
            return is_on_shelf;
        }

        public void setIs_on_shelf(String is_on_shelf) {
            this.is_on_shelf = is_on_shelf;
        }

        public String getOrder_sort() {
            return order_sort;
        }

        public void setOrder_sort(String order_sort) {
            this.order_sort = order_sort;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }

        public String getGoodsid() {
            return goodsid;
        }

        public void setGoodsid(String goodsid) {
            this.goodsid = goodsid;
        }

        public Object getSale_type() {
            return sale_type;
        }

        public void setSale_type(Object sale_type) {
            this.sale_type = sale_type;
        }

        public Object getScheme() {
            return scheme;
        }

        public void setScheme(Object scheme) {
            this.scheme = scheme;
        }

        public String getNumber_single() {
            return number_single;
        }

        public void setNumber_single(String number_single) {
            this.number_single = number_single;
        }

        public Object getNumber_double() {
            return number_double;
        }

        public void setNumber_double(Object number_double) {
            this.number_double = number_double;
        }

        public Object getRela_good_ids() {
            return rela_good_ids;
        }

        public void setRela_good_ids(Object rela_good_ids) {
            this.rela_good_ids = rela_good_ids;
        }

        public Object getZz_img() {
            return zz_img;
        }

        public void setZz_img(Object zz_img) {
            this.zz_img = zz_img;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * One row of the list; each row keeps its own price and goods_price as separate Strings, and
     * neither is derived from the other here.
     */
    public static class ListBean {

        private String id;
        private String distribution_id;
        private String goods_id;
        /**
         * product_id is Object while the other ids are Strings, so comparing it with goods_id
         * needs a conversion first, for example String.valueOf(getProduct_id()).
         */
        private Object product_id;
        private String price;
        /**
         * number is a String; for "2" a caller computes Integer.parseInt("2") == 2, while a null
         * or empty value throws NumberFormatException.
         */
        private String number;
        private String order_sort;
        private String qiujing;
        private String zhujing;
        private String goods_sn;
        private String goods_name;
        private String goods_price;
        /**
         * The wildcard type lets elements be read only as Object and blocks adding anything but
         * null, so building a typed list from it needs a cast or a new List.
         */
        private List<?> goods_attr;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDistribution_id() {
            return distribution_id;
        }

        public void setDistribution_id(String distribution_id) {
            this.distribution_id = distribution_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public Object getProduct_id() {
            return product_id;
        }

        public void setProduct_id(Object product_id) {
            this.product_id = product_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getOrder_sort() {
            return order_sort;
        }

        public void setOrder_sort(String order_sort) {
            this.order_sort = order_sort;
        }

        public String getQiujing() {
            return qiujing;
        }

        public void setQiujing(String qiujing) {
            this.qiujing = qiujing;
        }

        public String getZhujing() {
            return zhujing;
        }

        public void setZhujing(String zhujing) {
            this.zhujing = zhujing;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public List<?> getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(List<?> goods_attr) {
            this.goods_attr = goods_attr;
        }
    }
}
