/*
 * Carries one page of records identified by return_id and order_sn: info, status and page/pages
 * ints at the top, a list of ListBean records, and inside each record a list of GoodsBean lines
 * with id, name and thumb. Every accessor only stores or returns a value, and list getters return
 * the stored reference, not a copy.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class RepairListBean {

    private String info;
    private List<ListBean> list;
    /**
     * page and pages are independent ints and nothing checks one against the other; both read 0
     * when unset.
     */
    private int page;
    private int pages;
    private int status;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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
     * Each record has two status Strings, status and return_status, plus a type String; the class
     * keeps them separate and never derives one from another.
     */
    public static class ListBean {

        /**
         * goods is null until set; getGoods returns the same list, so changes made through it
         * alter the record.
         */
        private List<GoodsBean> goods;
        private String order_sn;
        private String return_id;
        private String return_status;
        private String status;
        private String type;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getReturn_id() {
            return return_id;
        }

        public void setReturn_id(String return_id) {
            this.return_id = return_id;
        }

        public String getReturn_status() {
            return return_status;
        }

        public void setReturn_status(String return_status) {
            this.return_status = return_status;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * Each line carries three Strings, goods_id included, so ids from here are matched with
         * String.equals, not ==.
         */
        public static class GoodsBean {

            private String goods_id;
            private String goods_name;
            private String goods_thumb;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }
        }
    }
}
