/*
 * Pairs a list of image strings with an int index; nothing here keeps index inside the list's
 * bounds, so callers check it before calling list.get(index).
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class PicBean {

    private List<String> list;
    private int index;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
