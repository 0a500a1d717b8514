/*
 * Wraps a list of MyMachineGood items with an info string, an int status and one
 * MyMachineGood.SettingsBean. The settings reuse the item class's nested type instead of declaring
 * their own.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;

import java.util.List;

public class MachiningOrderGoods {

    private List<MyMachineGood> data;
    private String info;
    /**
     * One settings object for the whole list, not one per item.
     */
    private MyMachineGood.SettingsBean settings;
    private int status;

    public List<MyMachineGood> getData() {
        return data;
    }

    public void setData(List<MyMachineGood> data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public MyMachineGood.SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(MyMachineGood.SettingsBean settings) {
        this.settings = settings;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
