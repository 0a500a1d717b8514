/*
 * Pairs an attribute name with a selected flag; the no-argument constructor leaves the name null
 * and the flag false until the setters fill them.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class MySpecAttrsBean {
    private String attrName;
    private boolean select;

    public MySpecAttrsBean() {
    }

    public String getAttrName() {
        return attrName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public MySpecAttrsBean(String attrName, boolean select) {
        this.attrName = attrName;
        this.select = select;
    }
}
