/*
 * Holds a status int and a ResponseBean carrying a single order_id String; reading the id goes
 * through getResponse().getOrder_id(), which throws a NullPointerException if response was never
 * set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class PlusPaymentBean {

    private ResponseBean response;
    private int status;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResponseBean {

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
