/*
 * Plain holder for one flash-sale goods entry: supplier id, shop name, goods id and name, three
 * price strings and two image fields. Each is a String reached through a getter and setter pair
 * with no checks.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyFlashSalesGood {

    private String suppliers_id;
    private String image;
    private String shop_name;
    /**
     * shop_price, price_format and original are all Strings, so no numeric parsing or formatting
     * happens here. Callers get back exactly what was set.
     */
    private String shop_price;
    private String price_format;
    private String original;
    private String goods_id;
    private String goods_name;
    /**
     * images is a field separate from image. Each has its own accessor, and setting one leaves the
     * other unchanged.
     */
    private String images;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPrice_format() {
        return price_format;
    }

    public void setPrice_format(String price_format) {
        this.price_format = price_format;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getImages() {
        return images;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSuppliers_id() {
        return suppliers_id;
    }

    public void setSuppliers_id(String suppliers_id) {
        this.suppliers_id = suppliers_id;
    }
}
