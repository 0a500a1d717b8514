/*
 * Carries a submit result: status, info, an add_time string and a return_type int, each behind a
 * plain accessor.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class SubmitRepairBean {

    /**
     * add_time is kept as text; no date parsing is done here.
     */
    private String add_time;
    private String info;
    /**
     * return_type and status are ints that read 0 until set.
     */
    private int return_type;
    private int status;

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getReturn_type() {
        return return_type;
    }

    public void setReturn_type(int return_type) {
        this.return_type = return_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
