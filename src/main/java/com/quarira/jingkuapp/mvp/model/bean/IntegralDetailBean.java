/*
 * Holds one page of change records: a list of ListBean rows plus page, pages, has_more and status
 * fields. Each field is stored exactly as given, with no link enforced between them.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class IntegralDetailBean {

    /**
     * Independent of page and pages: for example page 3, pages 3 and has_more true can all be set
     * at once, so callers must pick which signal to trust.
     */
    private boolean has_more;
    private List<ListBean> list;
    /**
     * Defaults to 0 until set, as do pages and status.
     */
    private int page;
    private int pages;
    private int status;

    public boolean getHas_more() {
        return has_more;
    }

    public void setHas_more(boolean has_more) {
        this.has_more = has_more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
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

    /**
     * Each row keeps its money and points amounts as Strings, so sums need parsing and a blank or
     * null value fails there, not here.
     */
    public static class ListBean {

        private String change_desc;
        private String change_time;
        private String user_money;
        private String pay_points;

        public String getChange_desc() {
            return change_desc;
        }

        public void setChange_desc(String change_desc) {
            this.change_desc = change_desc;
        }

        public String getChange_time() {
            return change_time;
        }

        public void setChange_time(String change_time) {
            this.change_time = change_time;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }
    }
}
