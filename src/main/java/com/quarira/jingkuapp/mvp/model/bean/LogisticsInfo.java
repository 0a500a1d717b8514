/*
 * Holds a page of ListBean records with int page and pages counters and an int status, all through
 * plain getters and setters. The counters are stored exactly as set. Nothing checks that page
 * stays within pages or that the list length matches either counter. Each ListBean keeps every
 * value as a String, including fees, times and statuses, so any arithmetic or comparison must
 * parse them first and cope with null or non-numeric text.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class LogisticsInfo {

    private List<ListBean> list;
    /**
     * page and pages both default to 0 when unset. A test such as page < pages evaluates 0 < 0,
     * which is false, until both are filled in.
     */
    private int page;
    private int pages;
    private int status;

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

    public static class ListBean {

        private String add_time;
        private String invoice_no;
        private String msg;
        private String order_id;
        private String order_sn;
        private String order_status;
        private String original_img;
        private String pay_status;
        private String shipping_status;
        /**
         * This status is a String, unlike the int status on the enclosing class. The two are
         * separate fields with no link between them.
         */
        private String status;
        /**
         * Kept as text, so an amount such as 12.50 arrives as the string "12.50" and must be
         * parsed before it can be summed or compared numerically.
         */
        private String total_fee;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getInvoice_no() {
            return invoice_no;
        }

        public void setInvoice_no(String invoice_no) {
            this.invoice_no = invoice_no;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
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

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }

        public String getPay_status() {
            return pay_status;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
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

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }
    }
}
