/*
 * Holds one selectable option as an id, a code and a display name, plus a select flag that marks
 * whether the option is chosen.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

public class OptionParamBean {

    private String id;
    private String code;
    private String name;
    private boolean select;

    /**
     * Leaves select at its default false.
     */
    public OptionParamBean(String id, String code, String name) {
        this.id = id;
        this.code = code;
        this.name = name;
    }

    public OptionParamBean(String id, String code, String name, boolean select) {
        this.id = id;
        this.code = code;
        this.name = name;
        this.select = select;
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

    /**
     * isSelect and getSelect both read the same field, so either accessor name sees the value
     * written by setSelect.
     */
    public boolean isSelect() {
        return select;
    }

    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
