/*
 * Holds one row made of cover, id, name, lastMsg, time and num. time stays a String, so sorting or
 * formatting by time needs parsing by the caller. num is an int that reads 0 until it is set.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyConvrList {

    private String cover;
    private String id;
    private String lastMsg;
    private String name;
    private int num;
    private String time;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
