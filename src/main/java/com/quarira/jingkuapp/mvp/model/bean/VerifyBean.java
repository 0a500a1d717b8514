/*
 * Holds a reply with an int status, an info message and a nested DataBean that carries a captcha
 * string and an skey string. All values are read and written through plain getters and setters.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class VerifyBean {

    private DataBean data;
    private String info;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Nested payload whose two strings stay null until set, so callers must check them before use.
     */
    public static class DataBean {

        private String captcha;
        private String skey;

        public String getCaptcha() {
            return captcha;
        }

        public void setCaptcha(String captcha) {
            this.captcha = captcha;
        }

        public String getSkey() {
            return skey;
        }

        public void setSkey(String skey) {
            this.skey = skey;
        }
    }
}
