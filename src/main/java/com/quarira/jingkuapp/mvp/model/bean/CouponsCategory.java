/*
 * Pairs an int status with a list of BonusCategoryBean entries; getList returns null until setList
 * runs, and after that it returns the same list that was stored.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CouponsCategory {

    private List<BonusCategoryBean> list;
    private int status;

    public List<BonusCategoryBean> getList() {
        return list;
    }

    public void setList(List<BonusCategoryBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
