/*
 * Groups the result of submitting an order evaluation: status and info, a comment_return holder
 * with one zong string, a no_comment list of EvaOrderBean items, and a suppliers_info block. The
 * nested holders are separate objects, so each must be set before its fields can be read. No
 * accessor validates or copies what it is given.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SubmitEvaOrderBean {

    private CommentReturnBean comment_return;
    private String info;
    /**
     * no_comment reuses EvaOrderBean from the same package; this class only stores the list
     * reference, which is null until set.
     */
    private List<EvaOrderBean> no_comment;
    private int status;
    private SuppliersInfoBean suppliers_info;

    public CommentReturnBean getComment_return() {
        return comment_return;
    }

    public void setComment_return(CommentReturnBean comment_return) {
        this.comment_return = comment_return;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<EvaOrderBean> getNo_comment() {
        return no_comment;
    }

    public void setNo_comment(List<EvaOrderBean> no_comment) {
        this.no_comment = no_comment;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public SuppliersInfoBean getSuppliers_info() {
        return suppliers_info;
    }

    public void setSuppliers_info(SuppliersInfoBean suppliers_info) {
        this.suppliers_info = suppliers_info;
    }

    /**
     * Holds the single zong string; the class gives it no format.
     */
    public static class CommentReturnBean {

        private String zong;

        public String getZong() {
            return zong;
        }

        public void setZong(String zong) {
            this.zong = zong;
        }
    }

    public static class SuppliersInfoBean {

        private String id;
        /**
         * is_select is an int here and reads 0 until set, while SupplierInvoiceOrder uses a
         * boolean for a field with the same name.
         */
        private int is_select;
        private String logo;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_select() {
            return is_select;
        }

        public void setIs_select(int is_select) {
            this.is_select = is_select;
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
