/*
 * Holds one page of saved shops: a DataBean list with page, pages, info and status. Each DataBean
 * names a supplier by suppliers_id and suppliers_name and adds a logo string. Fields are set and
 * read directly with no checks, and lists are shared by reference with callers.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CollectionShopsBean {

    private List<DataBean> data;
    private String info;
    /**
     * Defaults to 0 until setPage runs.
     */
    private int page;
    private int pages;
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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One shop entry; suppliers_id is a String, so comparing ids needs equals rather than ==.
     */
    public static class DataBean {

        private String logo;
        private String suppliers_id;
        private String suppliers_name;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }
    }
}
