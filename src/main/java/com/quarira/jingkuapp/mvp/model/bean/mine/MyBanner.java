/*
 * Holds a single string, ad_img, with a getter and setter.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyBanner {

    private String ad_img;

    public String getAd_img() {
        return ad_img;
    }

    public void setAd_img(String ad_img) {
        this.ad_img = ad_img;
    }
}
