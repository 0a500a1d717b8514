/*
 * Holds a category list response: a list of DataBean entries plus an info string and an int
 * status, all plain fields with getters and setters.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CategorysBean {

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
     * One category entry; cat_id is a String, while is_cutting is an int that reads 0 when never
     * set.
     */
    public static class DataBean {

        private String cat_id;
        private String cat_name;
        /**
         * Kept as a raw int; this class does not limit it to any set of values.
         */
        private int is_cutting;
        private String thumb;

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public int getIs_cutting() {
            return is_cutting;
        }

        public void setIs_cutting(int is_cutting) {
            this.is_cutting = is_cutting;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }
}
