/*
 * Holds one option: id, code, attr, raw and formatted price strings, and four boolean flags. There
 * is no logic here, so the selection state in is_select changes only through its setter.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyPlusOpenType {

    private String attr;
    private String code;
    private String discount_format;
    private String id;
    /**
     * origin_price, price, price_format and discount_format are separate strings, and nothing
     * derives a formatted value from a raw one. A caller that changes a price must update its
     * formatted text as well.
     */
    private String origin_price;
    private String price;
    private String price_format;
    /**
     * The boolean fields read false until set. Their getters take an is prefix, giving names such
     * as isIs_first and isIs_select, which callers must use exactly as written.
     */
    private boolean is_first;
    private boolean is_gift;
    private boolean is_select;
    private boolean recommend;

    public String getAttr() {
        return attr;
    }

    public void setAttr(String attr) {
        this.attr = attr;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDiscount_format() {
        return discount_format;
    }

    public void setDiscount_format(String discount_format) {
        this.discount_format = discount_format;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrigin_price() {
        return origin_price;
    }

    public void setOrigin_price(String origin_price) {
        this.origin_price = origin_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice_format() {
        return price_format;
    }

    public void setPrice_format(String price_format) {
        this.price_format = price_format;
    }

    public boolean isIs_first() {
        return is_first;
    }

    public void setIs_first(boolean is_first) {
        this.is_first = is_first;
    }

    public boolean isIs_gift() {
        return is_gift;
    }

    public void setIs_gift(boolean is_gift) {
        this.is_gift = is_gift;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }

    public boolean isRecommend() {
        return recommend;
    }

    public void setRecommend(boolean recommend) {
        this.recommend = recommend;
    }
}
