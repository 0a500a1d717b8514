/*
 * Carries the data for an invoice step: candidate consignees in consignee_list, invoice titles in
 * inv_list, the order_ids involved and a money total, next to status and info. The class and both
 * nested types implement Serializable, so an instance can go through Java serialization as a
 * whole, provided the list implementations stored in it are serializable too. No serialVersionUID
 * is declared, so the runtime computes one from each class's shape, and changing fields changes
 * that value. Each nested entry keeps a boolean is_Select that starts false.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.io.Serializable;
import java.util.List;

public class SupplierInvoiceOrderInfo implements Serializable {

    private String info;
    private int status;
    private List<ConsigneeListBean> consignee_list;
    private List<InvListBean> inv_list;
    /**
     * order_ids and money have getters but no setters, so outside code cannot assign them through
     * this class's methods; they read null until the fields are set.
     */
    private List<String> order_ids;
    private String money;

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

    public List<ConsigneeListBean> getConsignee_list() {
        return consignee_list;
    }

    public void setConsignee_list(List<ConsigneeListBean> consignee_list) {
        this.consignee_list = consignee_list;
    }

    public List<InvListBean> getInv_list() {
        return inv_list;
    }

    public void setInv_list(List<InvListBean> inv_list) {
        this.inv_list = inv_list;
    }

    /**
     * Returns the stored list reference itself, so adding to it changes the bean's content.
     */
    public List<String> getOrder_ids() {
        return order_ids;
    }

    public String getMoney() {
        return money;
    }

    /**
     * One delivery contact: address, consignee and mobile as text, plus a selection flag.
     */
    public static class ConsigneeListBean implements Serializable {

        private String address;
        private String consignee;
        private String mobile;
        /**
         * is_Select has a capital S, unlike is_select in the other beans, so its accessors are
         * isIs_Select and setIs_Select; it is false until set.
         */
        private boolean is_Select;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public boolean isIs_Select() {
            return is_Select;
        }

        public void setIs_Select(boolean is_Select) {
            this.is_Select = is_Select;
        }
    }

    /**
     * One invoice option: inv_type, payee and type as text, plus its own selection flag, false by
     * default.
     */
    public static class InvListBean implements Serializable {

        private String inv_type;
        private String payee;
        private String type;
        private boolean is_Select;

        public String getInv_type() {
            return inv_type;
        }

        public void setInv_type(String inv_type) {
            this.inv_type = inv_type;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isIs_Select() {
            return is_Select;
        }

        public void setIs_Select(boolean is_Select) {
            this.is_Select = is_Select;
        }
    }
}
