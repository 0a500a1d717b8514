/*
 * Carries one page of messages: page, pages and status ints, plus a list of ListBean entries, each
 * with a dateline String and a msg_content String.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class ServiceOrderHint {

    private List<ListBean> list;
    private int page;
    private int pages;
    private int status;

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

    public static class ListBean {

        /**
         * dateline is kept as a String and never parsed here, so sorting entries by it compares
         * characters, not times, unless every value uses one fixed-width format.
         */
        private String dateline;
        private String msg_content;

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getMsg_content() {
            return msg_content;
        }

        public void setMsg_content(String msg_content) {
            this.msg_content = msg_content;
        }
    }
}
