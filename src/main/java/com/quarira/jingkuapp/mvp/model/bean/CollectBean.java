/*
 * Gathers several id strings, a url, a phone number, a verify code and two ints, is_pay and
 * status, in one mutable object with no logic.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class CollectBean {

    private String group_id;
    private String info;
    /**
     * Plain int that reads 0 if never set, so callers cannot tell an unset value from a real 0.
     */
    private int is_pay;
    private String log_id;
    private String mid;
    private String order_id;
    /**
     * phoneNumber and etVerifyCode are camelCase fields held beside the snake_case ones; each
     * keeps whatever string its setter was given.
     */
    private String phoneNumber;
    private int status;
    private String url;
    private String etVerifyCode;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public String getLog_id() {
        return log_id;
    }

    public void setLog_id(String log_id) {
        this.log_id = log_id;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The accessors are spelled setetVerifyCode and getetVerifyCode, with a lowercase "et" after
     * the prefix, so callers must use those exact names.
     */
    public void setetVerifyCode(String etVerifyCode) {
        this.etVerifyCode = etVerifyCode;
    }

    public String getetVerifyCode() {
        return etVerifyCode;
    }
}
