/*
 * Bundles four display Strings for one goods item: name, sn, price and logo.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class PopGoodsInfo {

    private String goodsName;
    private String goodsSn;
    private String goodsPrice;
    private String goodsLogo;

    /**
     * The only constructor requires all four values, so no empty instance can be made; arguments
     * are stored in the order name, sn, price, logo, and because all four are Strings a swapped
     * pair compiles unnoticed. The price is kept as a String.
     */
    public PopGoodsInfo(String goodsName, String goodsSn, String goodsPrice, String goodsLogo) {
        this.goodsName = goodsName;
        this.goodsSn = goodsSn;
        this.goodsPrice = goodsPrice;
        this.goodsLogo = goodsLogo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getGoodsLogo() {
        return goodsLogo;
    }

    public void setGoodsLogo(String goodsLogo) {
        this.goodsLogo = goodsLogo;
    }
}
