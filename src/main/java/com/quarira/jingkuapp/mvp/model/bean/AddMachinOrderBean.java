/*
 * Holds an order id, an order type, a list of rec ids and an order index, filled in through the
 * four-argument constructor or the setters.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class AddMachinOrderBean {

    private String orderId;

    private String orderType;

    private List<String> recIds;

    private int mOrderIndex;

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * The arguments take the type first and then the id, unlike the field order. Both are Strings,
     * so swapping them still compiles.
     */
    public AddMachinOrderBean(String orderType, String orderId, List<String> recIds, int mOrderIndex) {
        this.orderType = orderType;
        this.orderId = orderId;
        this.recIds = recIds;
        this.mOrderIndex = mOrderIndex;
    }

    public AddMachinOrderBean() {
    }

    @Override
    public String toString() {
        // orderType is left out of this string.
        return "AddMachinOrderBean{" +
                "orderId='" + orderId + '\'' +
                ", recIds=" + recIds +
                ", mOrderIndex=" + mOrderIndex +
                '}';
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Returns the stored list itself, so a caller's changes alter this bean.
     */
    public List<String> getRecIds() {
        return recIds;
    }

    public void setRecIds(List<String> recIds) {
        this.recIds = recIds;
    }

    public int getmOrderIndex() {
        return mOrderIndex;
    }

    public void setmOrderIndex(int mOrderIndex) {
        this.mOrderIndex = mOrderIndex;
    }
}
