/*
 * Nests three levels deep: PlusOpenService holds a status and a ResponseBean, which holds a
 * ServiceBean, which holds the plus list of MyPlusOpenType. Reaching the list takes getResponse,
 * then getService, then getPlus. Any level left unset returns null, so each step needs a null
 * check.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyPlusOpenType;

import java.util.List;

public class PlusOpenService {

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

        private ServiceBean service;

        public ServiceBean getService() {
            return service;
        }

        public void setService(ServiceBean service) {
            this.service = service;
        }

        public static class ServiceBean {

            private List<MyPlusOpenType> plus;

            public List<MyPlusOpenType> getPlus() {
                return plus;
            }

            public void setPlus(List<MyPlusOpenType> plus) {
                this.plus = plus;
            }
        }
    }
}
