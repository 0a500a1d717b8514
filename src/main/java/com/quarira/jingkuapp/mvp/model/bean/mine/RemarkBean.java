/*
 * Holds an id, a good_notes text, a list of image strings and a list of OrderLabelBean entries,
 * each pairing a label value with an int selected value. Fields are set through either constructor
 * or the setters, and the lists are kept as the references given.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import java.util.List;

public class RemarkBean {


    private List<OrderLabelBean> orderLabelList;
    private String id;
    private String good_notes;
    private List<String> imgList;


    /**
     * Stores both lists as given, so later edits to them by the caller show here.
     */
    public RemarkBean(List<OrderLabelBean> orderLabelList, String id, String good_notes, List<String> imgList) {
        this.orderLabelList = orderLabelList;
        this.id = id;
        this.good_notes = good_notes;
        this.imgList = imgList;
    }

    @Override
    public String toString() {
        return "RemarkBean{" +
                "orderLabelList=" + orderLabelList +
                ", id='" + id + '\'' +
                ", good_notes='" + good_notes + '\'' +
                ", imgList=" + imgList +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGood_notes() {
        return good_notes;
    }

    public void setGood_notes(String good_notes) {
        this.good_notes = good_notes;
    }

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    /**
     * Leaves both lists null, so getOrderLabelList and getImgList return null until set.
     */
    public RemarkBean() {
    }

    public List<OrderLabelBean> getOrderLabelList() {
        return orderLabelList;
    }

    public void setOrderLabelList(List<OrderLabelBean> orderLabelList) {
        this.orderLabelList = orderLabelList;
    }

    /**
     * Static nested pair of a label value and an int selected. RemarkBean's toString prints each
     * entry through this class's toString, because List.toString calls each element's toString.
     */
    public static class OrderLabelBean {

        private String value;
        /**
         * An int with no range check; the no-argument constructor leaves it 0.
         */
        private int selected;

        public OrderLabelBean(String value, int selected) {
            this.value = value;
            this.selected = selected;
        }

        public OrderLabelBean() {
        }

        @Override
        public String toString() {
            return "OrderLabelBean{" +
                    "value='" + value + '\'' +
                    ", selected=" + selected +
                    '}';
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }
    }
}
