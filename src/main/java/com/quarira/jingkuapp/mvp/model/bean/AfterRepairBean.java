package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class AfterRepairBean {

    private String info;
    private List<ListBean> list;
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

    public static class ListBean {

        private String add_time;
        private String goods_id;
        private String goods_name;
        private String goods_number;
        private String goods_thumb;
        private int huan_end;
        private String order_id;
        private String order_sn;
        private String rec_id;
        private int tui_end;
        private int xiu_end;

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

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

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getHuan_end() {
            return huan_end;
        }

        public void setHuan_end(int huan_end) {
            this.huan_end = huan_end;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public int getTui_end() {
            return tui_end;
        }

        public void setTui_end(int tui_end) {
            this.tui_end = tui_end;
        }

        public int getXiu_end() {
            return xiu_end;
        }

        public void setXiu_end(int xiu_end) {
            this.xiu_end = xiu_end;
        }
    }
}
