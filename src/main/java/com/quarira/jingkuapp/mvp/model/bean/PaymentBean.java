/*
 * Describes one payment option as mutable fields. It can be built empty and filled through
 * setters, or filled all at once through the five-argument constructor.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class PaymentBean {

    private String id;
    private String pay_id;
    private String pay_code;
    private String pay_name;
    private int selected;

    /**
     * Leaves every String null and selected at 0, for code that fills the fields one at a time.
     */
    public PaymentBean() {
    }

    /**
     * Arguments are stored in the order id, pay_id, pay_code, pay_name, selected; swapping two of
     * the Strings still compiles but puts the values in the wrong fields.
     */
    public PaymentBean(String id, String pay_id, String pay_code, String pay_name, int selected) {
        this.id = id;
        this.pay_id = pay_id;
        this.pay_code = pay_code;
        this.pay_name = pay_name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPay_id() {
        return pay_id;
    }

    public void setPay_id(String pay_id) {
        this.pay_id = pay_id;
    }

    public String getPay_code() {
        return pay_code;
    }

    public void setPay_code(String pay_code) {
        this.pay_code = pay_code;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
