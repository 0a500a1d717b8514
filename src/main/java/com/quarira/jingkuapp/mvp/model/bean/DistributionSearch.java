/*
 * Holds an info string, an int status and a list of SuppliersListBean entries, each with an id, a
 * logo and a name.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class DistributionSearch {

    private String info;
    private int status;
    /**
     * Null until set; an empty list and an unset field are separate states that a caller must both
     * handle.
     */
    private List<SuppliersListBean> suppliers_list;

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

    public List<SuppliersListBean> getSuppliers_list() {
        return suppliers_list;
    }

    public void setSuppliers_list(List<SuppliersListBean> suppliers_list) {
        this.suppliers_list = suppliers_list;
    }

    /**
     * One supplier entry; all three fields are Strings that stay null until their setters run.
     */
    public static class SuppliersListBean {

        private String id;
        private String logo;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
