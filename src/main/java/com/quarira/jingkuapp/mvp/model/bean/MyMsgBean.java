/*
 * Pairs a type string with an int value. Declaring the two-argument constructor removes the
 * default one, so each instance is built with both values, though the setters can change them
 * later.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class MyMsgBean {

    private String type;
    private int value;

    public MyMsgBean(String type, int value) {
        this.type = type;
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
