/*
 * Holds a status code and a list of entries, each pairing a goods_sn with a price and a number,
 * all kept as text. Accessors only store and return fields, so an unset list is null rather than
 * empty.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MedicGoodAttr {

    private List<DataBean> data;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private String goods_sn;
        /**
         * price and number are Strings, so a caller doing arithmetic must parse them and handle
         * text that is not numeric.
         */
        private String price;
        private String number;

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}
