/*
 * Holds the result of a price change: goods_total and number as Strings, an info message and an
 * int status.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class ChangePriceBean {

    /**
     * Stored as text, so callers must parse it before adding or comparing amounts.
     */
    private String goods_total;
    private String info;
    private String number;
    private int status;

    public String getGoods_total() {
        return goods_total;
    }

    public void setGoods_total(String goods_total) {
        this.goods_total = goods_total;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
