/*
 * Holds an info string, an int status and one more int taken from the key "default".
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class EditAddressBean {

    /**
     * default is a Java keyword, so the field is named defaultX and Gson's SerializedName maps the
     * key "default" onto it.
     */
    @SerializedName("default")
    private int defaultX;
    private String info;
    private int status;

    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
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
