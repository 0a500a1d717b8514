/*
 * Holds a label and an is_select flag that reads false until set. The flag's getter is named
 * isIs_select.
 */
package com.quarira.jingkuapp.mvp.model.bean.single;

public class ValuesBean {

    private String label;
    private boolean is_select;

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
