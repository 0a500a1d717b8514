package com.quarira.jingkuapp.mvp.model.bean;

public class BonusCategoryBean {

    private String cat_id;
    private String cat_name;
    private boolean is_select;

    public BonusCategoryBean() {
    }

    public BonusCategoryBean(String cat_id, String cat_name, boolean is_select) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.is_select = is_select;
    }

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public boolean isIs_select() {
        return is_select;
    }

    public boolean getIs_select() {
        return is_select;
    }

    public void setIs_select(boolean is_select) {
        this.is_select = is_select;
    }
}
