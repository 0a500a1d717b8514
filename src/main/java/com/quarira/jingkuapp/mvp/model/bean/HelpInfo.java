/*
 * Holds one help article, its title and body content as Strings under data, with an int status;
 * getData() returns null until set, so getData().getContent() needs that check first.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class HelpInfo {

    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        private String content;
        private String title;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
