/*
 * Holds one bank entry as three strings: id, code and name.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

public class BankItemBean {

    private String id;
    private String code;
    private String name;

    /**
     * Leaves all three fields null, so the bean can be created empty and filled through the
     * setters.
     */
    public BankItemBean() {
    }

    public BankItemBean(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
