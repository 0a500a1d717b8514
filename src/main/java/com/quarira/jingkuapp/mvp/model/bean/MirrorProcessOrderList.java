/*
 * Holds one page of a list result: a status code, the page number and page count, and a list of
 * ListBean records, each with its own list of PianGoodsBean items. Every accessor stores or
 * returns its field unchanged, so page and pages are never checked against each other, and list is
 * null until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MirrorProcessOrderList {

    private List<ListBean> list;
    /**
     * page and pages are separate ints that start at 0. Nothing here enforces page <= pages, so
     * any end-of-list test belongs to the caller.
     */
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
         * amount and count are text, so summing amounts or comparing counts needs parsing first.
         * count is not derived from pian_goods, so it can differ from pian_goods.size().
         */
        private String amount;
        private String count;
        /**
         * is_pay is a String, not a boolean, so testing it means comparing text.
         */
        private String is_pay;
        private String log_id;
        private String mid;
        /**
         * getPian_goods gives the caller this same list object, so edits through it change this
         * record.
         */
        private List<PianGoodsBean> pian_goods;
        private String sn;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getIs_pay() {
            return is_pay;
        }

        public void setIs_pay(String is_pay) {
            this.is_pay = is_pay;
        }

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public String getMid() {
            return mid;
        }

        public void setMid(String mid) {
            this.mid = mid;
        }

        public List<PianGoodsBean> getPian_goods() {
            return pian_goods;
        }

        public void setPian_goods(List<PianGoodsBean> pian_goods) {
            this.pian_goods = pian_goods;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public static class PianGoodsBean {

            /**
             * Every item field, including goods_number, is a String; nothing converts or validates
             * them.
             */
            private String goods_id;
            private String goods_img;
            private String goods_name;
            private String goods_number;
            private String goods_sn;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }
        }
    }
}
