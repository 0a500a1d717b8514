/*
 * Carries a status plus data holding a list of BonusCategoryBean entries (cate) and a response
 * with a single poster string. The getters hand back the stored references unchanged, so both
 * getData().getCate() and getData().getResponse().getPoster() need a null check at each level.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class FlashSalesVenueTitle {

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

        private List<BonusCategoryBean> cate;
        private ResponseBean response;

        public List<BonusCategoryBean> getCate() {
            return cate;
        }

        public void setCate(List<BonusCategoryBean> cate) {
            this.cate = cate;
        }

        public ResponseBean getResponse() {
            return response;
        }

        public void setResponse(ResponseBean response) {
            this.response = response;
        }

        /**
         * This ResponseBean is its own nested type with only a poster, distinct from the
         * ResponseBean types in FlashSales and FlashSalesVenueGood despite the shared name.
         */
        public static class ResponseBean {

            private String poster;

            public String getPoster() {
                return poster;
            }

            public void setPoster(String poster) {
                this.poster = poster;
            }
        }
    }
}
