/*
 * Wraps a list response of industry entries with an info message and an integer status. The list
 * reuses OpenAccountBean.ParameterBean.IndustryBean, so this class and that nested one share a
 * simple name but play different roles.
 */
package com.quarira.jingkuapp.mvp.view.activity.account;

import java.util.List;

public class IndustryBean {

    private List<OpenAccountBean.ParameterBean.IndustryBean> data;
    private String info;
    private int status;

    public List<OpenAccountBean.ParameterBean.IndustryBean> getData() {
        return data;
    }

    public void setData(List<OpenAccountBean.ParameterBean.IndustryBean> data) {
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
}
