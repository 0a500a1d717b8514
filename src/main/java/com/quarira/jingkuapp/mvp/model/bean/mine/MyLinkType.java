/*
 * Pairs a type_name with a type_value. The two-argument constructor sets both at once, while the
 * no-argument one leaves both null for the setters to fill.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyLinkType {

    private String type_name;
    private String type_value;

    public MyLinkType() {
    }

    public MyLinkType(String type_name, String type_value) {
        this.type_name = type_name;
        this.type_value = type_value;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_value() {
        return type_value;
    }

    public void setType_value(String type_value) {
        this.type_value = type_value;
    }
}
