/*
 * Holds one order-payment result as plain mutable state: top-level status, info, amount and
 * balance fields, plus two nested holders for order info and pay info, each reached through its
 * getter and replaced whole through its setter. Nothing is validated or computed, and unset fields
 * keep Java defaults: null for references and 0 for status and balance.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class OrderPayBean {

    private OrderInfoBean order_info;
    /**
     * pay_amout is a String while balance is an int, so any arithmetic that combines them needs a
     * conversion first.
     */
    private String pay_amout;
    private PayInfoBean pay_info;
    private String info;
    private int status;
    private int balance;

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public String getPay_amout() {
        return pay_amout;
    }

    public void setPay_amout(String pay_amout) {
        this.pay_amout = pay_amout;
    }

    public PayInfoBean getPay_info() {
        return pay_info;
    }

    public void setPay_info(PayInfoBean pay_info) {
        this.pay_info = pay_info;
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

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public static class OrderInfoBean {

        /**
         * end_time is a long, so it can hold values beyond the int range; it reads 0 until set.
         */
        private long end_time;

        public long getEnd_time() {
            return end_time;
        }

        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }
    }

    public static class PayInfoBean {

        private String pay_code;
        private String pay_desc;

        public String getPay_code() {
            return pay_code;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        public String getPay_desc() {
            return pay_desc;
        }

        public void setPay_desc(String pay_desc) {
            this.pay_desc = pay_desc;
        }
    }
}
