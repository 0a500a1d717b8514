/*
 * Carries one page of an order listing. The outer object holds info, status and page/pages
 * counters next to a list of orders; each order holds its own flags, supplier and fee fields plus
 * a list of goods lines. Data is reached downward only, from OrdersBean to ListBean to GoodsBean,
 * with no links back up and no derived values. Nothing is checked or normalised: every getter
 * returns the stored value, unset references stay null, and unset numbers and flags stay 0 or
 * false.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class OrdersBean {

    private String info;
    /**
     * getList returns this same List reference, so adding or removing orders through it edits this
     * bean; if list was never set it is null, so callers check it before iterating.
     */
    private List<ListBean> list;
    /**
     * page and pages are plain ints and nothing ties one to the other; both read 0 if never set,
     * so a test such as page < pages is false on an untouched bean.
     */
    private int page;
    private int pages;
    /**
     * This status is an int, unlike the String status inside each ListBean; the two are separate
     * fields and are never compared here.
     */
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One order in the list. Most of its state fields are Strings (order_status, pay_status,
     * shipping_status, seal_status, status, is_stop), while isOrderCancel and is_comment are ints
     * and the two is_ flags are booleans, so each check must match the field's type: equals for a
     * String, == for an int.
     */
    public static class ListBean {

        private String extension_code;
        private String contractid;
        /**
         * goods is this order's own line list, null until set; getGoods returns the same reference
         * rather than a copy.
         */
        private List<GoodsBean> goods;
        /**
         * goods_number is a String, so a count such as "3" must be parsed before any arithmetic;
         * the goods_number inside each GoodsBean is a separate value that nothing here adds into
         * this one.
         */
        private String goods_number;
        private int isOrderCancel;
        private int is_comment;
        private String is_stop;
        private String order_id;
        private String order_status;
        private String pay_status;
        private String seal_status;
        private String shipping_status;
        private String status;
        private String suppliers_id;
        private String suppliers_name;
        /**
         * total_fee is also a String; nothing here parses it or checks it against the prices of
         * the goods lines.
         */
        private String total_fee;
        /**
         * Both booleans read false when never set, so a missing value and an explicit false look
         * the same to callers.
         */
        private boolean is_glassMachining;
        private boolean is_pluss;
        private String log_id;
        /**
         * order_parent is stored as a plain String; nothing here links it to another ListBean or
         * resolves it to one.
         */
        private String order_parent;

        public String getExtension_code() {
            return extension_code;
        }

        public void setExtension_code(String extension_code) {
            this.extension_code = extension_code;
        }

        public String getContractid() {
            return contractid;
        }

        public void setContractid(String contractid) {
            this.contractid = contractid;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public int getIsOrderCancel() {
            return isOrderCancel;
        }

        public void setIsOrderCancel(int isOrderCancel) {
            this.isOrderCancel = isOrderCancel;
        }

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        public String getIs_stop() {
            return is_stop;
        }

        public void setIs_stop(String is_stop) {
            this.is_stop = is_stop;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getSeal_status() {
            return seal_status;
        }

        public void setSeal_status(String seal_status) {
            this.seal_status = seal_status;
        }

        public String getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(String shipping_status) {
            this.shipping_status = shipping_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }

        public boolean isIs_glassMachining() {
            return is_glassMachining;
        }

        public void setIs_glassMachining(boolean is_glassMachining) {
            this.is_glassMachining = is_glassMachining;
        }

        /**
         * isIs_pluss and getIs_pluss both read the same is_pluss field, so either accessor may be
         * used and they always return the same value.
         */
        public boolean isIs_pluss() {
            return is_pluss;
        }

        public boolean getIs_pluss() {
            return is_pluss;
        }

        public void setIs_pluss(boolean is_pluss) {
            this.is_pluss = is_pluss;
        }

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public String getOrder_parent() {
            return order_parent;
        }

        public void setOrder_parent(String order_parent) {
            this.order_parent = order_parent;
        }

        /**
         * One goods line of an order. All ten fields are Strings, prices included, so
         * format_goods_price must be parsed before any math, and nothing here applies reduce_price
         * to it. qiujing, zhouwei and zhujing are stored and returned like every other field.
         */
        public static class GoodsBean {

            private String format_goods_price;
            private String goods_attr;
            private String goods_name;
            private String goods_number;
            private String original_img;
            private String pro_id;
            private String qiujing;
            private String reduce_price;
            private String zhouwei;
            private String zhujing;

            public String getFormat_goods_price() {
                return format_goods_price;
            }

            public void setFormat_goods_price(String format_goods_price) {
                this.format_goods_price = format_goods_price;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public String getPro_id() {
                return pro_id;
            }

            public void setPro_id(String pro_id) {
                this.pro_id = pro_id;
            }

            public String getQiujing() {
                return qiujing;
            }

            public void setQiujing(String qiujing) {
                this.qiujing = qiujing;
            }

            public String getReduce_price() {
                return reduce_price;
            }

            public void setReduce_price(String reduce_price) {
                this.reduce_price = reduce_price;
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
    }
}
