/*
 * Holds a search response with two parallel result lists and a status int. The data list holds
 * SearchDataBean entries with search_name and id; the good_data list holds GoodDataBean entries
 * with id, logo, name and goods_name. The two lists are independent, and nothing matches entries
 * across them by id or position.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SearchResult {

    private List<SearchDataBean> data;
    private List<GoodDataBean> good_data;
    private int status;

    public List<SearchDataBean> getData() {
        return data;
    }

    public void setData(List<SearchDataBean> data) {
        this.data = data;
    }

    public List<GoodDataBean> getGood_data() {
        return good_data;
    }

    public void setGood_data(List<GoodDataBean> good_data) {
        this.good_data = good_data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class GoodDataBean {

        private String id;
        private String logo;
        private String name;
        private String goods_name;

        /**
         * Leaves all four Strings null, for filling one setter at a time.
         */
        public GoodDataBean() {
        }

        /**
         * Arguments are stored in the order id, logo, name, goods_name; name and goods_name are
         * both Strings kept in two distinct fields, so swapping them compiles but stores them
         * crossed.
         */
        public GoodDataBean(String id, String logo, String name, String goods_name) {
            this.id = id;
            this.logo = logo;
            this.name = name;
            this.goods_name = goods_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }
    }

    public static class SearchDataBean {

        private String search_name;
        /**
         * id here is a String, so matching it against a GoodDataBean id uses equals.
         */
        private String id;

        public String getSearch_name() {
            return search_name;
        }

        public void setSearch_name(String search_name) {
            this.search_name = search_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
