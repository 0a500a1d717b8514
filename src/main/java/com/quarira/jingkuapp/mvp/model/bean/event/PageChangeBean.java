/*
 * Pairs a type string with an int selection id in a mutable value. The no-argument constructor
 * leaves type null and selectId 0, while the two-argument constructor sets both.
 */
package com.quarira.jingkuapp.mvp.model.bean.event;

public class PageChangeBean {
    private String type;
    private int selectId;

    @Override
    public String toString() {
        // Quotes type but not selectId. An unset type prints as 'null' inside the quotes.
        return "PageChangeBean{" +
                "type='" + type + '\'' +
                ", selectId=" + selectId +
                '}';
    }

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PageChangeBean() {
    }

    public PageChangeBean(String type, int selectId) {
        this.type = type;
        this.selectId = selectId;
    }
}
