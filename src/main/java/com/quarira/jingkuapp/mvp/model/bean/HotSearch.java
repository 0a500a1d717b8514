/*
 * Pairs a status int with a list of DataBean entries that each hold a single title String; the
 * list and every title are null until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class HotSearch {

    /**
     * Null until setData; titles come back in the order they were stored.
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

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
