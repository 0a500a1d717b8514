/*
 * Holds one page of per-supplier invoice entries in data, with page and pages ints for paging and
 * a status int. Each DataBean carries a supplier id, name, inv_type and two money amounts, all as
 * text.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SupplierInvoice {

    private List<DataBean> data;
    /**
     * page and pages are plain ints with no check that page stays within 1..pages. Both read 0
     * until set, so a test of page < pages on an unset bean gives false.
     */
    private int page;
    private int pages;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    public static class DataBean {

        private String inv_type;
        /**
         * min_money and order_amount are Strings, so checking whether an order_amount of "120.00"
         * reaches a min_money of "100.00" needs numeric parsing; comparing the text directly
         * orders values by character, not by amount.
         */
        private String min_money;
        private String name;
        private String order_amount;
        /**
         * suppliers_id is a String here, while the supplier info nested in UserBonusBean stores
         * suppliers_id as an int.
         */
        private String suppliers_id;

        public String getInv_type() {
            return inv_type;
        }

        public void setInv_type(String inv_type) {
            this.inv_type = inv_type;
        }

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }
    }
}
