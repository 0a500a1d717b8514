/*
 * Holds a goods list of MyFlashSalesGood items under response, next to an int status. Unlike
 * FlashSales, the response sits directly on the top level rather than under a data field, so the
 * path is getResponse().getList(), and both steps return null until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyFlashSalesGood;

import java.util.List;

public class FlashSalesVenueGood {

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

        private List<MyFlashSalesGood> list;

        public List<MyFlashSalesGood> getList() {
            return list;
        }

        public void setList(List<MyFlashSalesGood> list) {
            this.list = list;
        }
    }
}
