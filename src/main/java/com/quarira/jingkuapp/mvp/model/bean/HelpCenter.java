/*
 * Holds help categories: an int status and a data list in which each category has a name, an image
 * string and its list of articles, each article only an id and a title. The article body is not
 * kept here; HelpInfo carries content and title for a single article. Getters return the stored
 * lists as they are, null until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class HelpCenter {

    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ArticleBean> article;
        private String cat_name;
        private String img;

        public List<ArticleBean> getArticle() {
            return article;
        }

        public void setArticle(List<ArticleBean> article) {
            this.article = article;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        /**
         * Only an id and a title, enough to list an article; article_id is a String, so lookups by
         * it compare text, not numbers.
         */
        public static class ArticleBean {

            private String article_id;
            private String title;

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}
