/*
 * Models a response about a machining charge on an order. It carries an order id, bonus and price
 * figures, a count, and one SuppliersListBean per supplier holding that supplier's MyBonus
 * entries. Fields and accessors are plain: nothing links old_machining_price, machining_price and
 * price, so any total must be computed by the caller.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyBonus;

import java.util.List;

public class EyeglassMachining {

    /**
     * info : success
     * status : 200
     * order_id : 2019080812140828538
     * bonus_amount : 0
     * bonus_amount_format :
     * old_machining_price : 10.06
     * machining_price : 10.09
     * price : 20
     * count_machining : 1
     * suppliers_list : [{"suppliers_id":"11886","suppliers_name":"","bonus_id":0,"bonus_subtotal":0,"bonus_list":[]}]
     */

    private String info;
    private int status;
    private String order_id;
    /**
     * bonus_amount and price are ints and cannot hold a fractional amount, while the two machining
     * prices are Strings that keep their decimals as text.
     */
    private int bonus_amount;
    /**
     * Formatted text form; nothing here keeps it in step with bonus_amount.
     */
    private String bonus_amount_format;
    private String old_machining_price;
    private String machining_price;
    private int price;
    private int count_machining;
    private List<SuppliersListBean> suppliers_list;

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

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public int getBonus_amount() {
        return bonus_amount;
    }

    public void setBonus_amount(int bonus_amount) {
        this.bonus_amount = bonus_amount;
    }

    public String getBonus_amount_format() {
        return bonus_amount_format;
    }

    public void setBonus_amount_format(String bonus_amount_format) {
        this.bonus_amount_format = bonus_amount_format;
    }

    public String getOld_machining_price() {
        return old_machining_price;
    }

    public void setOld_machining_price(String old_machining_price) {
        this.old_machining_price = old_machining_price;
    }

    public String getMachining_price() {
        return machining_price;
    }

    public void setMachining_price(String machining_price) {
        this.machining_price = machining_price;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getCount_machining() {
        return count_machining;
    }

    public void setCount_machining(int count_machining) {
        this.count_machining = count_machining;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object. It is null when never set.
     */
    public List<SuppliersListBean> getSuppliers_list() {
        return suppliers_list;
    }

    public void setSuppliers_list(List<SuppliersListBean> suppliers_list) {
        this.suppliers_list = suppliers_list;
    }

    public static class SuppliersListBean {
        /**
         * suppliers_id : 11886
         * suppliers_name :
         * bonus_id : 0
         * bonus_subtotal : 0
         * bonus_list : []
         */

        private String suppliers_id;
        private String suppliers_name;
        /**
         * bonus_id and bonus_subtotal are Object, so the getters may return a number, a string or
         * null depending on what was stored. Callers must check the runtime type before use.
         */
        private Object bonus_id;
        private Object bonus_subtotal;
        /**
         * May be empty, as in the sample; an empty list and null are separate states that callers
         * must both handle.
         */
        private List<MyBonus> bonus_list;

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

        public Object getBonus_id() {
            return bonus_id;
        }

        public void setBonus_id(Object bonus_id) {
            this.bonus_id = bonus_id;
        }

        public Object getBonus_subtotal() {
            return bonus_subtotal;
        }

        public void setBonus_subtotal(Object bonus_subtotal) {
            this.bonus_subtotal = bonus_subtotal;
        }

        public List<MyBonus> getBonus_list() {
            return bonus_list;
        }

        public void setBonus_list(List<MyBonus> bonus_list) {
            this.bonus_list = bonus_list;
        }
    }
}
