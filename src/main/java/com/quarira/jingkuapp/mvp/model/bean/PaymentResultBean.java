/*
 * Holds a payment result: a status int, info text, amount and pay-name Strings, an int is_maching
 * value and a list of supplier entries, each with logo, name, id and an int supp_select. Every
 * member is a plain stored value, and no accessor computes or checks anything.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class PaymentResultBean {

    private String id;
    private String info;
    /**
     * order_list is null until set, and getOrder_list returns the stored reference itself, so
     * edits made through it change this result.
     */
    private List<OrderListBean> order_list;
    private String pay_amout;
    private String pay_name;
    private int status;
    /**
     * is_maching is an int even though its getter is named isIs_maching, so callers compare it
     * with a number instead of testing it as a boolean; it reads 0 if never set.
     */
    private int is_maching;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<OrderListBean> getOrder_list() {
        return order_list;
    }

    public void setOrder_list(List<OrderListBean> order_list) {
        this.order_list = order_list;
    }

    public String getPay_amout() {
        return pay_amout;
    }

    public void setPay_amout(String pay_amout) {
        this.pay_amout = pay_amout;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int isIs_maching() {
        return is_maching;
    }

    public void setIs_maching(int is_maching) {
        this.is_maching = is_maching;
    }

    public static class OrderListBean {

        private String logo;
        /**
         * supp_select is an int that reads 0 when unset; each entry in order_list keeps its own
         * value, with no state shared between entries.
         */
        private int supp_select;
        private String suppliers_id;
        private String suppliers_name;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getSupp_select() {
            return supp_select;
        }

        public void setSupp_select(int supp_select) {
            this.supp_select = supp_select;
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
    }
}
