/*
 * Holds one shipping option as five fields, each read and written through a plain getter and
 * setter with no checks or conversion.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class ShippingBean {

    /**
     * disabled and selected are ints, so they read as 0 until set; the class puts no range on
     * them.
     */
    private int disabled;
    private int selected;
    /**
     * shipping_free is a String, not a number, so any arithmetic on it needs parsing by the
     * caller; it is null until set.
     */
    private String shipping_free;
    private String shipping_id;
    private String shipping_name;

    public int getDisabled() {
        return disabled;
    }

    public void setDisabled(int disabled) {
        this.disabled = disabled;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public String getShipping_free() {
        return shipping_free;
    }

    public void setShipping_free(String shipping_free) {
        this.shipping_free = shipping_free;
    }

    public String getShipping_id() {
        return shipping_id;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public String getShipping_name() {
        return shipping_name;
    }

    public void setShipping_name(String shipping_name) {
        this.shipping_name = shipping_name;
    }
}
