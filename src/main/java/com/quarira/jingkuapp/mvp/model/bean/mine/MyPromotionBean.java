/*
 * Holds promotion_name, title and type_name as three independent strings, with getters and setters
 * and no validation. Each reads null until set, so display code must handle missing values.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyPromotionBean {

    private String promotion_name;
    private String title;
    private String type_name;

    public String getPromotion_name() {
        return promotion_name;
    }

    public void setPromotion_name(String promotion_name) {
        this.promotion_name = promotion_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
