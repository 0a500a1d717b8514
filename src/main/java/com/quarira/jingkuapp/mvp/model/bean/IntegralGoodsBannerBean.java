/*
 * Holds a status int and a list of DataBean entries, each carrying only one img_url String; the
 * list is null and status 0 until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class IntegralGoodsBannerBean {

    /**
     * Stored and returned by reference without copying.
     */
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

        private String img_url;

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }
    }
}
