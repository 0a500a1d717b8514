/*
 * Holds a list of DataBean entries, each with one ad_img string, plus info and an int status.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CountDownImgData {

    private List<DataBean> data;
    private String info;
    private int status;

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Carries only an image string; an entry created without setAd_img returns null from
     * getAd_img.
     */
    public static class DataBean {

        private String ad_img;

        public String getAd_img() {
            return ad_img;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }
    }
}
