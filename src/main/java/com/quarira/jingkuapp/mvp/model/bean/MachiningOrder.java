/*
 * Holds an int status and a list of ListBean orders. Each order carries its own list of
 * MyMachineGood items plus order_sn, order_parent, goods_number and total_fee strings. Items reuse
 * MyMachineGood from the mine package instead of a nested type, so changes to that class reshape
 * these orders too.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;

import java.util.List;

public class MachiningOrder {

    private List<ListBean> list;
    private int status;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean {

        private List<MyMachineGood> goods;
        /**
         * goods_number is a String held separately from goods, so nothing keeps it equal to
         * goods.size().
         */
        private String goods_number;
        private String order_parent;
        private String order_sn;
        private String total_fee;

        public List<MyMachineGood> getGoods() {
            return goods;
        }

        public void setGoods(List<MyMachineGood> goods) {
            this.goods = goods;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getOrder_parent() {
            return order_parent;
        }

        public void setOrder_parent(String order_parent) {
            this.order_parent = order_parent;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getTotal_fee() {
            return total_fee;
        }

        public void setTotal_fee(String total_fee) {
            this.total_fee = total_fee;
        }
    }
}
