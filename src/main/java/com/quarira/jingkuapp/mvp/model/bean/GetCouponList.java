/*
 * Holds one page of CouponBean entries with the page number, the page count and a status, all at
 * the top level without a data wrapper. page and pages are plain ints starting at 0, and nothing
 * here keeps page within the range 1 to pages.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class GetCouponList {

    private List<CouponBean> list;
    private int page;
    private int pages;
    private int status;

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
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
