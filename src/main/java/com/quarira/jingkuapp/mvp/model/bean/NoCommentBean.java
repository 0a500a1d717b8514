/*
 * Holds one page of EvaOrderBean results with a status, an info message and the page and pages
 * counters. The accessors only store and return fields, so page and pages start at 0 and list
 * stays null until set. Nothing checks that page lies within pages.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class NoCommentBean {

    private String info;
    private List<EvaOrderBean> list;
    private int page;
    private int pages;
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<EvaOrderBean> getList() {
        return list;
    }

    public void setList(List<EvaOrderBean> list) {
        this.list = list;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
