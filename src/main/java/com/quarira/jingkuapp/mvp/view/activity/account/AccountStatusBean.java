/*
 * Holds a response with a top-level int status and info text. Its DataBean holds whether the
 * account is a supplier, a String status, a supplier message and a type.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

public class AccountStatusBean {

    private DataBean data;
    private String info;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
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

    public static class DataBean {

        /**
         * The field is named isSupplier, but its accessors are isSupplier() and setSupplier().
         * Reflection over fields therefore sees isSupplier, while JavaBeans-style property access
         * sees a property named supplier.
         */
        private boolean isSupplier;
        /**
         * A String, unlike the outer int status.
         */
        private String status;
        private String supplier_msg;
        private String type;

        public boolean isSupplier() {
            return isSupplier;
        }

        public void setSupplier(boolean isSupplier) {
            this.isSupplier = isSupplier;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSupplier_msg() {
            return supplier_msg;
        }

        public void setSupplier_msg(String supplier_msg) {
            this.supplier_msg = supplier_msg;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
