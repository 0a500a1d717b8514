/*
 * Bundles a goods type string with two lists: PaymentBean entries and OrderShippingBean entries.
 * Each OrderShippingBean ties a store id to a list of image strings and a list of ShippingBean
 * options. All lists are stored by reference without copying. Each toString prints nested lists by
 * calling the elements' own toString in turn.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

/**
 * <p>描述：支付方式、配送方式</p>
 */
public class PayShippingBean {

    /**
     * Read and written through getmGoodsType and setmGoodsType, whose names keep the lowercase m.
     */
    private String mGoodsType;
    private List<PaymentBean> paymentList;
    private List<OrderShippingBean> orderShippingList;

    public PayShippingBean() {
    }

    @Override
    public String toString() {
        return "PayShippingBean{" +
                "mGoodsType='" + mGoodsType + '\'' +
                ", paymentList=" + paymentList +
                ", orderShippingList=" + orderShippingList +
                '}';
    }

    /**
     * The first argument, named mOrderType, is stored in mGoodsType and read back through
     * getmGoodsType.
     */
    public PayShippingBean(String mOrderType, List<PaymentBean> paymentList, List<OrderShippingBean> orderShippingList) {
        this.mGoodsType = mOrderType;
        this.paymentList = paymentList;
        this.orderShippingList = orderShippingList;
    }

    public String getmGoodsType() {
        return mGoodsType;
    }

    public void setmGoodsType(String mGoodsType) {
        this.mGoodsType = mGoodsType;
    }

    public List<PaymentBean> getPaymentList() {
        return paymentList;
    }

    public void setPaymentList(List<PaymentBean> paymentList) {
        this.paymentList = paymentList;
    }

    public List<OrderShippingBean> getOrderShippingList() {
        return orderShippingList;
    }

    public void setOrderShippingList(List<OrderShippingBean> orderShippingList) {
        this.orderShippingList = orderShippingList;
    }

    /**
     * Per-store block in which storeId identifies the store and shippingBeanList holds its
     * ShippingBean options; the no-argument form leaves all three fields null.
     */
    public static class OrderShippingBean {
        private String storeId;

        private List<String> imgList;

        private List<ShippingBean> shippingBeanList;

        @Override
        public String toString() {
            return "OrderShippingBean{" +
                    "storeId='" + storeId + '\'' +
                    ", imgList=" + imgList +
                    ", shippingBeanList=" + shippingBeanList +
                    '}';
        }

        public OrderShippingBean(String storeId, List<String> imgList, List<ShippingBean> shippingBeanList) {
            this.storeId = storeId;
            this.imgList = imgList;
            this.shippingBeanList = shippingBeanList;
        }

        public OrderShippingBean() {
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public List<String> getImgList() {
            return imgList;
        }

        public void setImgList(List<String> imgList) {
            this.imgList = imgList;
        }

        public List<ShippingBean> getShippingBeanList() {
            return shippingBeanList;
        }

        public void setShippingBeanList(List<ShippingBean> shippingBeanList) {
            this.shippingBeanList = shippingBeanList;
        }
    }

}
