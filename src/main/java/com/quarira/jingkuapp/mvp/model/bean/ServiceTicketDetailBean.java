/*
 * Holds a service ticket detail result: an info string, an int status and one RepairInfoBean with
 * the ticket's values. RepairInfoBean keeps most of its values as Strings, including amounts,
 * times and status codes. It also has five Object fields of unspecified type and a list of image
 * strings. Every accessor only reads or replaces the stored reference, so nothing here converts,
 * validates or defaults a value. Callers parse, cast and null-check what they read.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class ServiceTicketDetailBean {

    private String info;
    /**
     * Plain int reading 0 until set, so an unset status and a status of 0 look the same.
     */
    private int status;
    /**
     * Null until setRepair_info runs; code reading nested fields must check it first or it will
     * hit a NullPointerException.
     */
    private RepairInfoBean repair_info;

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

    public RepairInfoBean getRepair_info() {
        return repair_info;
    }

    public void setRepair_info(RepairInfoBean repair_info) {
        this.repair_info = repair_info;
    }

    /**
     * All ticket values sit in this one nested type. Getters and setters are paired by field, and
     * the imgs pair comes last even though the field is declared earlier.
     */
    public static class RepairInfoBean {

        private String return_id;
        private String return_number;
        private String order_id;
        private String user_id;
        private String return_type;
        private String return_desc;
        /**
         * return_img is a single String while imgs is a List of Strings; the two are separate
         * fields and neither is filled from the other here.
         */
        private String return_img;
        private String return_pay_way;
        private String return_proof;
        private String return_way;
        /**
         * province, city, district and address are four separate Strings; no combined address is
         * built in this class, so any display form has to join them.
         */
        private String province;
        private String city;
        private String district;
        private String address;
        private String return_user;
        private String return_phone;
        /**
         * return_status and return_type hold codes as Strings, so comparisons need equals, for
         * example "1".equals(getReturn_status()). Written that way, the check returns false
         * instead of throwing when the value is null.
         */
        private String return_status;
        /**
         * add_time is a String with no parsing here; callers that sort or format it must convert
         * it first.
         */
        private String add_time;
        private String suppliers_id;
        /**
         * Object-typed, like positive, kdsn, time and bar_code: any value type fits, and callers
         * check with instanceof before casting to avoid ClassCastException.
         */
        private Object company;
        private Object positive;
        private Object kdsn;
        private Object time;
        /**
         * return_money and subsidy_amount are Strings, so summing needs a parse. For example, new
         * BigDecimal("12.50").add(new BigDecimal("3.00")) gives 15.50, while a null or empty value
         * throws on parse.
         */
        private String return_money;
        private String order_type;
        private String subsidy_amount;
        private String apply_type;
        private Object bar_code;
        private String suppliers_name;
        /**
         * Held by reference; setImgs keeps the caller's list object, so later edits to that list
         * show through getImgs.
         */
        private List<String> imgs;
        private String order_sn;
        private String mobile;
        private String consignee;
        private String logo;

        public String getReturn_id() {
            return return_id;
        }

        public void setReturn_id(String return_id) {
            this.return_id = return_id;
        }

        public String getReturn_number() {
            return return_number;
        }

        public void setReturn_number(String return_number) {
            this.return_number = return_number;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getReturn_type() {
            return return_type;
        }

        public void setReturn_type(String return_type) {
            this.return_type = return_type;
        }

        public String getReturn_desc() {
            return return_desc;
        }

        public void setReturn_desc(String return_desc) {
            this.return_desc = return_desc;
        }

        public String getReturn_img() {
            return return_img;
        }

        public void setReturn_img(String return_img) {
            this.return_img = return_img;
        }

        public String getReturn_pay_way() {
            return return_pay_way;
        }

        public void setReturn_pay_way(String return_pay_way) {
            this.return_pay_way = return_pay_way;
        }

        public String getReturn_proof() {
            return return_proof;
        }

        public void setReturn_proof(String return_proof) {
            this.return_proof = return_proof;
        }

        public String getReturn_way() {
            return return_way;
        }

        public void setReturn_way(String return_way) {
            this.return_way = return_way;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getReturn_user() {
            return return_user;
        }

        public void setReturn_user(String return_user) {
            this.return_user = return_user;
        }

        public String getReturn_phone() {
            return return_phone;
        }

        public void setReturn_phone(String return_phone) {
            this.return_phone = return_phone;
        }

        public String getReturn_status() {
            return return_status;
        }

        public void setReturn_status(String return_status) {
            this.return_status = return_status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public Object getCompany() {
            return company;
        }

        public void setCompany(Object company) {
            this.company = company;
        }

        public Object getPositive() {
            return positive;
        }

        public void setPositive(Object positive) {
            this.positive = positive;
        }

        public Object getKdsn() {
            return kdsn;
        }

        public void setKdsn(Object kdsn) {
            this.kdsn = kdsn;
        }

        public Object getTime() {
            return time;
        }

        public void setTime(Object time) {
            this.time = time;
        }

        public String getReturn_money() {
            return return_money;
        }

        public void setReturn_money(String return_money) {
            this.return_money = return_money;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public String getApply_type() {
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }

        public Object getBar_code() {
            return bar_code;
        }

        public void setBar_code(Object bar_code) {
            this.bar_code = bar_code;
        }

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }


        /**
         * order_sn is kept apart from order_id; both are Strings and neither is derived from the
         * other.
         */
        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        /**
         * Returns the stored list itself, possibly null, so iterate only after a null check.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public void setImgs(List<String> imgs) {
            this.imgs = imgs;
        }
    }
}
