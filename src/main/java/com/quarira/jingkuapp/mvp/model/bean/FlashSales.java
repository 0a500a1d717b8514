/*
 * Wraps a flash-sale response: an int status plus data, whose response list holds one entry per
 * sale with an id, poster, title and the MyFlashSalesGood items in it. A caller reaches the goods
 * through getData().getResponse().get(i).getItems(), and each step returns null until set, so
 * every level needs a check.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyFlashSalesGood;

import java.util.List;

public class FlashSales {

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

        private List<ResponseBean> response;

        public List<ResponseBean> getResponse() {
            return response;
        }

        public void setResponse(List<ResponseBean> response) {
            this.response = response;
        }

        public static class ResponseBean {

            private String id;
            /**
             * The element type is MyFlashSalesGood, the same one FlashSalesVenueGood uses, so
             * goods objects from either response can be handled by the same code without
             * conversion.
             */
            private List<MyFlashSalesGood> items;
            private String poster;
            private String title;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public List<MyFlashSalesGood> getItems() {
                return items;
            }

            public void setItems(List<MyFlashSalesGood> items) {
                this.items = items;
            }

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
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
