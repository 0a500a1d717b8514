/*
 * Holds the detail of one order: a status code and info message, one OrderBean with the order
 * header, a goods_list of GoodsListBean lines, and an ExtendBean with settlement values. The four
 * parts are set independently, so a reader must check each of getOrder, getGoods_list and
 * getExtend for null before use. Most money and quantity values are Strings, several in formated_
 * fields, while a few flags are ints or booleans. No accessor converts between these types.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Settlement data kept apart from the order header; it holds the only floating-point amount in
     * this class.
     */
    private ExtendBean extend;
    /**
     * getGoods_list gives out this same list of order lines, so editing it changes the bean.
     */
    private List<GoodsListBean> goods_list;
    private String info;
    /**
     * This top-level status is an int, while OrderBean has its own status field of type String;
     * the two are separate and can hold unrelated values.
     */
    private int status;
    /**
     * The order header as a single object; per-line data lives only in goods_list, not here.
     */
    private OrderBean order;

    public ExtendBean getExtend() {
        return extend;
    }

    public void setExtend(ExtendBean extend) {
        this.extend = extend;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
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

    public OrderBean getOrder() {
        return order;
    }

    public void setOrder(OrderBean order) {
        this.order = order;
    }

    /**
     * One order line; every field except is_plus is a String, so a missing value stays null rather
     * than 0.
     */
    public static class GoodsListBean {

        /**
         * extension_code is free text; nothing here restricts it to known values.
         */
        private String extension_code;
        /**
         * goods_attr holds all attributes as one String, and nothing in this class splits it.
         */
        private String goods_attr;
        private String goods_id;
        private String goods_name;
        /**
         * goods_number and goods_price are text, so a line total needs both parsed first: 2 units
         * at 15.00 give 2 × 15.00 = 30.00. Neither getter can fail on non-numeric text because
         * neither parses.
         */
        private String goods_number;
        private String goods_price;
        private String pro_id;
        /**
         * qiujing, like zhouwei and zhujing below, is kept as a raw string with no range or format
         * check.
         */
        private String qiujing;
        private String rec_id;
        /**
         * reduce_price is stored alongside goods_price, but this class never combines the two.
         */
        private String reduce_price;
        private String thumb;
        private String zhouwei;
        private String zhujing;
        /**
         * is_plus is an int in this class and defaults to 0 when never set. OrderBean uses a
         * boolean is_pluss and MineInfoBean a String is_plus, so comparisons across them need
         * conversion.
         */
        private int is_plus;

        public String getExtension_code() {
            return extension_code;
        }

        public void setExtension_code(String extension_code) {
            this.extension_code = extension_code;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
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

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public void setReduce_price(String reduce_price) {
            this.reduce_price = reduce_price;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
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

        public int getIs_plus() {
            return is_plus;
        }

        public void setIs_plus(int is_plus) {
            this.is_plus = is_plus;
        }
    }

    /**
     * Order header; all but four fields are Strings. isOrderCancel and is_comment are ints, and
     * is_glassMachining and is_pluss are booleans.
     */
    public static class OrderBean {

        /**
         * Address and contact fields are plain strings; region and address are stored separately
         * and never joined here.
         */
        private String address;
        private String consignee;
        private String contractid;
        /**
         * deposit is kept as text beside the formated_ fields below. No field in this class is
         * computed from another, so deposit, order_amount, total_fee and the formated_ values are
         * only as consistent as what was set.
         */
        private String deposit;
        private String formated_add_time;
        /**
         * The formated_ values are text; nothing here parses or totals them.
         */
        private String formated_bonus;
        private String formated_goods_amount;
        private String formated_money_paid;
        private String formated_shipping_bonus;
        private String formated_shipping_fee;
        private String formated_subsidy_amount;
        /**
         * isOrderCancel and is_comment are ints that default to 0, while is_stop and the status
         * fields are Strings, so tests on them mix numeric and text comparisons.
         */
        private int isOrderCancel;
        private int is_comment;
        private String is_stop;
        /**
         * log_id has the same String type as log_id in MirrorProcessOrderList.ListBean, so the two
         * compare with equals and need no conversion.
         */
        private String log_id;
        private String mobile;
        private String order_amount;
        /**
         * order_id and order_sn are both Strings set separately; nothing here keeps them in step.
         */
        private String order_id;
        private String order_sn;
        /**
         * order_status, pay_status and shipping_status are separate Strings; no method derives one
         * from another or from either status field.
         */
        private String order_status;
        private String pay_name;
        private String pay_status;
        private String pay_time;
        /**
         * postscript and to_buyer are free text stored as given, with no length limit here.
         */
        private String postscript;
        private String rank_points;
        private String region;
        private String seal_status;
        private String shipping_name;
        private String shipping_status;
        /**
         * This status is a String, while OrderDetailBean.status is an int, so getStatus on
         * OrderBean and on the outer bean return different types.
         */
        private String status;
        /**
         * suppliers_id and suppliers_name are independent; setting the id does not look up a name.
         */
        private String suppliers_id;
        private String suppliers_name;
        private String to_buyer;
        private String total_fee;
        /**
         * Both booleans default to false when never set; their getters take the is-prefix forms
         * isIs_glassMachining and isIs_pluss.
         */
        private boolean is_glassMachining;
        private boolean is_pluss;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getContractid() {
            return contractid;
        }

        public void setContractid(String contractid) {
            this.contractid = contractid;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getFormated_add_time() {
            return formated_add_time;
        }

        public void setFormated_add_time(String formated_add_time) {
            this.formated_add_time = formated_add_time;
        }

        public String getFormated_bonus() {
            return formated_bonus;
        }

        public void setFormated_bonus(String formated_bonus) {
            this.formated_bonus = formated_bonus;
        }

        public String getFormated_goods_amount() {
            return formated_goods_amount;
        }

        public void setFormated_goods_amount(String formated_goods_amount) {
            this.formated_goods_amount = formated_goods_amount;
        }

        public String getFormated_money_paid() {
            return formated_money_paid;
        }

        public void setFormated_money_paid(String formated_money_paid) {
            this.formated_money_paid = formated_money_paid;
        }

        public String getFormated_shipping_bonus() {
            return formated_shipping_bonus;
        }

        public void setFormated_shipping_bonus(String formated_shipping_bonus) {
            this.formated_shipping_bonus = formated_shipping_bonus;
        }

        public String getFormated_shipping_fee() {
            return formated_shipping_fee;
        }

        public void setFormated_shipping_fee(String formated_shipping_fee) {
            this.formated_shipping_fee = formated_shipping_fee;
        }

        public String getFormated_subsidy_amount() {
            return formated_subsidy_amount;
        }

        public void setFormated_subsidy_amount(String formated_subsidy_amount) {
            this.formated_subsidy_amount = formated_subsidy_amount;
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

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public void setOrder_status(String order_status) {
            this.order_status = order_status;
        }

        public String getPay_name() {
            return pay_name;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPostscript() {
            return postscript;
        }

        public void setPostscript(String postscript) {
            this.postscript = postscript;
        }

        public String getRank_points() {
            return rank_points;
        }

        public void setRank_points(String rank_points) {
            this.rank_points = rank_points;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getSeal_status() {
            return seal_status;
        }

        public void setSeal_status(String seal_status) {
            this.seal_status = seal_status;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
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

        public String getTo_buyer() {
            return to_buyer;
        }

        public void setTo_buyer(String to_buyer) {
            this.to_buyer = to_buyer;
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

        public boolean isIs_pluss() {
            return is_pluss;
        }

        public void setIs_pluss(boolean is_pluss) {
            this.is_pluss = is_pluss;
        }
    }

    public static class ExtendBean {

        /**
         * is_force_return is an int that defaults to 0, so it compares numerically, unlike the
         * String flags on OrderBean.
         */
        private int is_force_return;
        /**
         * settlement_amount is a double, so it holds a binary approximation: 0.1 + 0.2 gives
         * 0.30000000000000004. Showing it to two decimal places needs explicit formatting.
         */
        private double settlement_amount;
        /**
         * settlement_sn is text set separately from settlement_amount; neither is checked against
         * the other.
         */
        private String settlement_sn;

        public int getIs_force_return() {
            return is_force_return;
        }

        public void setIs_force_return(int is_force_return) {
            this.is_force_return = is_force_return;
        }

        public double getSettlement_amount() {
            return settlement_amount;
        }

        public void setSettlement_amount(double settlement_amount) {
            this.settlement_amount = settlement_amount;
        }

        public String getSettlement_sn() {
            return settlement_sn;
        }

        public void setSettlement_sn(String settlement_sn) {
            this.settlement_sn = settlement_sn;
        }
    }
}
