package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CartShopBean {

    private String goods_count;
    private int status;
    private List<SuppliersGoodsListBean> suppliers_goods_list;
    private TotalBean total;

    public String getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<SuppliersGoodsListBean> getSuppliers_goods_list() {
        return suppliers_goods_list;
    }

    public void setSuppliers_goods_list(List<SuppliersGoodsListBean> suppliers_goods_list) {
        this.suppliers_goods_list = suppliers_goods_list;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public static class SuppliersGoodsListBean {

        private int goods_count;
        private List<GoodsListBean> goods_list;
        private String goods_price_total;
        private int is_select;
        private String suppliers_id;
        private String title;

        public int getGoods_count() {
            return goods_count;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public String getGoods_price_total() {
            return goods_price_total;
        }

        public void setGoods_price_total(String goods_price_total) {
            this.goods_price_total = goods_price_total;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
        }

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class GoodsListBean {

            private List<AttrsBean> attrs;
            private String cutting_id;
            private String cutting_name;
            private GiftListBean gift_list;
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private int in_area_id;
            private int is_on_sale;
            private int is_select;
            private String rec_id;

            public List<AttrsBean> getAttrs() {
                return attrs;
            }

            public void setAttrs(List<AttrsBean> attrs) {
                this.attrs = attrs;
            }

            public String getCutting_id() {
                return cutting_id;
            }

            public void setCutting_id(String cutting_id) {
                this.cutting_id = cutting_id;
            }

            public String getCutting_name() {
                return cutting_name;
            }

            public void setCutting_name(String cutting_name) {
                this.cutting_name = cutting_name;
            }

            public GiftListBean getGift_list() {
                return gift_list;
            }

            public void setGift_list(GiftListBean gift_list) {
                this.gift_list = gift_list;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public int getIn_area_id() {
                return in_area_id;
            }

            public void setIn_area_id(int in_area_id) {
                this.in_area_id = in_area_id;
            }

            public int getIs_on_sale() {
                return is_on_sale;
            }

            public void setIs_on_sale(int is_on_sale) {
                this.is_on_sale = is_on_sale;
            }

            public int getIs_select() {
                return is_select;
            }

            public void setIs_select(int is_select) {
                this.is_select = is_select;
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public static class AttrsBean {

                private List<String> arr_attr;
                private String cha_price;
                private List<List<String>> cutting_attr;
                private String cutting_id;
                private GiftListBean gift_list;
                private String goods_number;
                private String goods_price;
                private int is_select;
                private String product_number;
                private String qiujing;
                private String rec_id;
                private String shop_goods_price;
                private String zhouwei;
                private String zhujing;

                public List<String> getArr_attr() {
                    return arr_attr;
                }

                public void setArr_attr(List<String> arr_attr) {
                    this.arr_attr = arr_attr;
                }

                public String getCha_price() {
                    return cha_price;
                }

                public void setCha_price(String cha_price) {
                    this.cha_price = cha_price;
                }

                public List<List<String>> getCutting_attr() {
                    return cutting_attr;
                }

                public void setCutting_attr(List<List<String>> cutting_attr) {
                    this.cutting_attr = cutting_attr;
                }

                public String getCutting_id() {
                    return cutting_id;
                }

                public void setCutting_id(String cutting_id) {
                    this.cutting_id = cutting_id;
                }

                public GiftListBean getGift_list() {
                    return gift_list;
                }

                public void setGift_list(GiftListBean gift_list) {
                    this.gift_list = gift_list;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public void setGoods_number(String goods_number) {
                    this.goods_number = goods_number;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public int getIs_select() {
                    return is_select;
                }

                public void setIs_select(int is_select) {
                    this.is_select = is_select;
                }

                public String getProduct_number() {
                    return product_number;
                }

                public void setProduct_number(String product_number) {
                    this.product_number = product_number;
                }

                public String getQiujing() {
                    return qiujing;
                }

                public void setQiujing(String qiujing) {
                    this.qiujing = qiujing;
                }

                public String getRec_id() {
                    return rec_id;
                }

                public void setRec_id(String rec_id) {
                    this.rec_id = rec_id;
                }

                public String getShop_goods_price() {
                    return shop_goods_price;
                }

                public void setShop_goods_price(String shop_goods_price) {
                    this.shop_goods_price = shop_goods_price;
                }

                public String getZhouwei() {
                    return zhouwei;
                }

                public void setZhouwei(String zhouwei) {
                    this.zhouwei = zhouwei;
                }

                public String getZhujing() {
                    return zhujing;
                }

                public void setZhujing(String zhujing) {
                    this.zhujing = zhujing;
                }
            }

            public static class GiftListBean {

                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }

    public static class TotalBean {

        private double goods_amount;
        private String goods_price;
        private String real_goods_count;
        private double reduce_price;

        public double getGoods_amount() {
            return goods_amount;
        }

        public void setGoods_amount(double goods_amount) {
            this.goods_amount = goods_amount;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getReal_goods_count() {
            return real_goods_count;
        }

        public void setReal_goods_count(String real_goods_count) {
            this.real_goods_count = real_goods_count;
        }

        public double getReduce_price() {
            return reduce_price;
        }

        public void setReduce_price(double reduce_price) {
            this.reduce_price = reduce_price;
        }
    }
}
