/*
 * Carries a list of orders for invoicing with count, min_open and order_amount totals, all text,
 * plus status and info. Each DataBean order holds its id, serial, time, money, a list of GoodsBean
 * lines and a boolean is_select flag. Unlike the other fields, that flag is a primitive and so
 * starts false. The flag lives on each order object, so setting it changes the same object that
 * the data list references.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SupplierInvoiceOrder {

    private String count;
    private List<DataBean> data;
    private String info;
    /**
     * min_open and order_amount are text with no link to the orders in data; the class does not
     * recompute order_amount from each DataBean's money.
     */
    private String min_open;
    private String order_amount;
    private int status;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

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

    public String getMin_open() {
        return min_open;
    }

    public void setMin_open(String min_open) {
        this.min_open = min_open;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private String add_time;
        private List<GoodsBean> goods;
        /**
         * money is text, so totalling selected orders means parsing each value; for example,
         * "10.50" and "4.50" give 15.00.
         */
        private String money;
        private String order_id;
        private String order_sn;
        /**
         * Starts false for every new DataBean and is the only boolean field in this file.
         */
        private boolean is_select;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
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

        /**
         * Boolean getters take the form is plus the field name, so the field's own is_ prefix
         * makes the name isIs_select.
         */
        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
        }

        public static class GoodsBean {

            private String goods_name;
            /**
             * goods_number is a String, so quantities need parsing before arithmetic.
             */
            private String goods_number;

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
        }
    }
}
