package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class AttrBean {

    private List<DataBean> data;
    private String info;
    private int status;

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

        private List<AloneAttrBean> alone_attr;
        private List<GoodsAttrBean> goods_attr;
        private String goods_attr_id;
        private String goods_id;
        private HlyAttrBean hly_attr;
        private int is_subsidy;
        private long num;
        private String old_price;
        private String price;
        private int product_number;
        private String product_price;

        public List<AloneAttrBean> getAlone_attr() {
            return alone_attr;
        }

        public void setAlone_attr(List<AloneAttrBean> alone_attr) {
            this.alone_attr = alone_attr;
        }

        public List<GoodsAttrBean> getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(List<GoodsAttrBean> goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_attr_id() {
            return goods_attr_id;
        }

        public void setGoods_attr_id(String goods_attr_id) {
            this.goods_attr_id = goods_attr_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public HlyAttrBean getHly_attr() {
            return hly_attr;
        }

        public void setHly_attr(HlyAttrBean hly_attr) {
            this.hly_attr = hly_attr;
        }

        public int getIs_subsidy() {
            return is_subsidy;
        }

        public void setIs_subsidy(int is_subsidy) {
            this.is_subsidy = is_subsidy;
        }

        public long getNum() {
            return num;
        }

        public void setNum(long num) {
            this.num = num;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getProduct_number() {
            return product_number;
        }

        public void setProduct_number(int product_number) {
            this.product_number = product_number;
        }

        public String getProduct_price() {
            return product_price;
        }

        public void setProduct_price(String product_price) {
            this.product_price = product_price;
        }

        public static class AloneAttrBean {

            private String attr_name;
            private String attr_val;

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public String getAttr_val() {
                return attr_val;
            }

            public void setAttr_val(String attr_val) {
                this.attr_val = attr_val;
            }
        }

        public static class GoodsAttrBean {

            private String attr_name;
            private String attr_val;

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public String getAttr_val() {
                return attr_val;
            }

            public void setAttr_val(String attr_val) {
                this.attr_val = attr_val;
            }
        }

        public static class HlyAttrBean {

            private String attr_val;

            public String getAttr_val() {
                return attr_val;
            }

            public void setAttr_val(String attr_val) {
                this.attr_val = attr_val;
            }
        }
    }
}
