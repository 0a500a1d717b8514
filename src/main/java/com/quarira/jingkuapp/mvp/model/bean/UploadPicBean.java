/*
 * Carries an upload result: status, info and two image strings, img_http and img_url.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class UploadPicBean {

    /**
     * The two image strings are stored separately; the class never joins them, so any combining is
     * left to the caller.
     */
    private String img_http;
    private String img_url;
    private String info;
    private int status;

    public String getImg_http() {
        return img_http;
    }

    public void setImg_http(String img_http) {
        this.img_http = img_http;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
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
}
