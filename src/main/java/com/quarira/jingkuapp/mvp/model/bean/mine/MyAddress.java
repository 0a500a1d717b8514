/*
 * Holds one address record: consignee, mobile, province, city, district, region, street address
 * and address_id, plus several flag fields. The accessors only store and return values, so any
 * check that a flag is 0 or 1, or that an id is non-empty, is left to the caller.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyAddress {

    private String address;
    private String address_id;
    private String city;
    private String consignee;
    private String district;
    /**
     * is_area, is_default, is_show and selected are ints, so an unset one reads 0 rather than
     * null. A record whose flags were never set therefore looks the same as one whose flags were
     * set to 0.
     */
    private int is_area;
    private int is_default;
    /**
     * Unlike the other flags, is_interim is a String, so it starts out null and must be compared
     * with equals, not ==.
     */
    private String is_interim;
    private int is_show;
    private String mobile;
    private String province;
    private String region;
    private int selected;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_id() {
        return address_id;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public int getIs_area() {
        return is_area;
    }

    public void setIs_area(int is_area) {
        this.is_area = is_area;
    }

    public int getIs_default() {
        return is_default;
    }

    public void setIs_default(int is_default) {
        this.is_default = is_default;
    }

    public String getIs_interim() {
        return is_interim;
    }

    public void setIs_interim(String is_interim) {
        this.is_interim = is_interim;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
