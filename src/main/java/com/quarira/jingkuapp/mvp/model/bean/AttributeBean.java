package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class AttributeBean {

    private List<DataBean> data;
    private GoodsInfoBean goods_info;
    private String goods_type;
    private int is_jiagong;
    private List<String> mirror_ball_list;
    private List<SpecificationBean> specification;
    private int status;
    private String zhouwei;
    private ZuoyouSpeBean zuoyou_spe;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getIs_jiagong() {
        return is_jiagong;
    }

    public void setIs_jiagong(int is_jiagong) {
        this.is_jiagong = is_jiagong;
    }

    public List<String> getMirror_ball_list() {
        return mirror_ball_list;
    }

    public void setMirror_ball_list(List<String> mirror_ball_list) {
        this.mirror_ball_list = mirror_ball_list;
    }

    public List<SpecificationBean> getSpecification() {
        return specification;
    }

    public void setSpecification(List<SpecificationBean> specification) {
        this.specification = specification;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getZhouwei() {
        return zhouwei;
    }

    public void setZhouwei(String zhouwei) {
        this.zhouwei = zhouwei;
    }

    public ZuoyouSpeBean getZuoyou_spe() {
        return zuoyou_spe;
    }

    public void setZuoyou_spe(ZuoyouSpeBean zuoyou_spe) {
        this.zuoyou_spe = zuoyou_spe;
    }

    public static class DataBean {

        private String is_main;
        private String name;
        private List<MyMainAttrsBean> values;

        public String getIs_main() {
            return is_main;
        }

        public void setIs_main(String is_main) {
            this.is_main = is_main;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MyMainAttrsBean> getValues() {
            return values;
        }

        public void setValues(List<MyMainAttrsBean> values) {
            this.values = values;
        }
    }

    public static class SpecificationBean {

        private String attr_type;
        private String is_main;
        private String name;
        private List<MyMainAttrsBean> values;

        public String getAttr_type() {
            return attr_type;
        }

        public void setAttr_type(String attr_type) {
            this.attr_type = attr_type;
        }

        public String getIs_main() {
            return is_main;
        }

        public void setIs_main(String is_main) {
            this.is_main = is_main;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<MyMainAttrsBean> getValues() {
            return values;
        }

        public void setValues(List<MyMainAttrsBean> values) {
            this.values = values;
        }
    }

    public static class GoodsInfoBean {

        private String goods_img;
        private String goods_name;
        private String goods_sn;
        private String is_batch;
        private String minbuy_number;
        private String shop_price;
        private String zhouwei;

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

        public String getMinbuy_number() {
            return minbuy_number;
        }

        public void setMinbuy_number(String minbuy_number) {
            this.minbuy_number = minbuy_number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public String getZhouwei() {
            return zhouwei;
        }

        public void setZhouwei(String zhouwei) {
            this.zhouwei = zhouwei;
        }
    }

    public static class ZuoyouSpeBean {

        private List<ValuesBean> values;

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public static class ValuesBean {

            private String id;
            private String label;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }
    }
}
