/*
 * Holds four string values for an order payment: orderId, logId, type and upPage. The
 * four-argument constructor fills all of them at once, while the no-argument form leaves each null
 * until its setter runs. toString prints all four in quotes.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class OrderPayInfo {
    private String orderId;
    private String logId;
    private String type;
    private String upPage;

    public OrderPayInfo(String orderId, String logId, String type, String upPage) {
        this.orderId = orderId;
        this.logId = logId;
        this.type = type;
        this.upPage = upPage;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, for example orderId='null'.
        return "OrderPayInfo{" +
                "orderId='" + orderId + '\'' +
                ", logId='" + logId + '\'' +
                ", type='" + type + '\'' +
                ", upPage='" + upPage + '\'' +
                '}';
    }

    public OrderPayInfo() {
    }

    public String getUpPage() {
        return upPage;
    }

    public void setUpPage(String upPage) {
        this.upPage = upPage;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getLogId() {
        return logId;
    }

    public void setLogId(String logId) {
        this.logId = logId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
