/*
 * Bundles an order id with the goods chosen for machining, a list of MyMachinInfo records and
 * parameter strings, plus an int index. The four-argument constructor sets everything but index,
 * which stays 0 until setIndex is called. Lists are stored and returned as the same references, so
 * changes made through a getter's result show in this object.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import com.quarira.jingkuapp.mvp.model.bean.MachiningSelectGoods;

import java.util.List;

public class MyMachiningBean {

    private String orderId;
    private List<MachiningSelectGoods> selectGoodsList;
    private List<MyMachinInfo> machinInfoList;
    private List<String> paramsList;
    /**
     * Set by neither constructor and left out of toString, so two beans that print alike may still
     * differ in index.
     */
    private int index;

    /**
     * Leaves orderId and all three lists null, so their getters return null until the matching
     * setter runs.
     */
    public MyMachiningBean() {
    }

    public MyMachiningBean(String orderId, List<MachiningSelectGoods> selectGoodsList,
                           List<MyMachinInfo> machinInfoList, List<String> paramsList) {
        this.orderId = orderId;
        this.selectGoodsList = selectGoodsList;
        this.machinInfoList = machinInfoList;
        this.paramsList = paramsList;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public List<String> getParamsList() {
        return paramsList;
    }

    public void setParamsList(List<String> paramsList) {
        this.paramsList = paramsList;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public List<MachiningSelectGoods> getSelectGoodsList() {
        return selectGoodsList;
    }

    public void setSelectGoodsList(List<MachiningSelectGoods> selectGoodsList) {
        this.selectGoodsList = selectGoodsList;
    }

    public List<MyMachinInfo> getMachinInfoList() {
        return machinInfoList;
    }

    public void setMachinInfoList(List<MyMachinInfo> machinInfoList) {
        this.machinInfoList = machinInfoList;
    }

    @Override
    public String toString() {
        return "MyMachiningBean{" +
                "orderId='" + orderId + '\'' +
                ", selectGoodsList=" + selectGoodsList +
                ", machinInfoList=" + machinInfoList +
                ", paramsList=" + paramsList +
                '}';
    }
}
