/*
 * Pairs a value string with a state string. The only constructor requires both, but the setters
 * can later replace either one, including with null.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class ServiceTicketStatus {

    private String value;
    private String state;

    public ServiceTicketStatus(String value, String state) {
        this.value = value;
        this.state = state;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
