/*
 * Groups the address lists for one order: an id and an order type, plus one list of MyAddress for
 * common addresses and one for the rest. Both lists are held by reference, so edits made through a
 * getter's result change this bean too. toString prints both lists through each list's own
 * toString.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;

import java.util.List;

public class OrderAddressBean {

    private String id;
    private String orderType;
    private List<MyAddress> commonAddressList;
    private List<MyAddress> noCommonAddressList;

    /**
     * Leaves every field null; callers using this form must set both lists before iterating them.
     */
    public OrderAddressBean() {
    }

    /**
     * Stores the given lists exactly as passed, with no copying and no null checks.
     */
    public OrderAddressBean(String id, String orderType, List<MyAddress> commonAddressList, List<MyAddress> noCommonAddressList) {
        this.id = id;
        this.orderType = orderType;
        this.commonAddressList = commonAddressList;
        this.noCommonAddressList = noCommonAddressList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public List<MyAddress> getCommonAddressList() {
        return commonAddressList;
    }

    public void setCommonAddressList(List<MyAddress> commonAddressList) {
        this.commonAddressList = commonAddressList;
    }

    public List<MyAddress> getNoCommonAddressList() {
        return noCommonAddressList;
    }

    public void setNoCommonAddressList(List<MyAddress> noCommonAddressList) {
        this.noCommonAddressList = noCommonAddressList;
    }

    @Override
    public String toString() {
        return "OrderAddressBean{" +
                "id='" + id + '\'' +
                ", orderType='" + orderType + '\'' +
                ", commonAddressList=" + commonAddressList +
                ", noCommonAddressList=" + noCommonAddressList +
                '}';
    }
}
