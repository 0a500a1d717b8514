/*
 * Packs goodsType, orderId, type and recId strings with two string lists, pianIds and recIds, into
 * an object that can pass through an Android Parcel. writeToParcel writes the four strings and
 * then the two lists. The protected Parcel constructor, reached through CREATOR, reads them back
 * in that same order. Instances are built either with the no-argument constructor and setters, or
 * with the six-argument constructor.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 用于各个订单详情请求的数据
 */

public class MyRequestValue implements Parcelable {

    private String goodsType;
    private String orderId;
    private String type;
    /**
     * recId holds a single id while recIds holds a list. Both are parceled, independently of each
     * other.
     */
    private String recId;
    private List<String> pianIds;
    private List<String> recIds;

    /**
     * createStringArrayList builds a new ArrayList, so the rebuilt object shares no list with the
     * sender. A list written as null reads back as null.
     */
    protected MyRequestValue(Parcel in) {
        goodsType = in.readString();
        orderId = in.readString();
        type = in.readString();
        recId = in.readString();
        pianIds = in.createStringArrayList();
        recIds = in.createStringArrayList();
    }

    /**
     * Static CREATOR that Android uses when unparceling; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<MyRequestValue> CREATOR = new Creator<MyRequestValue>() {
        @Override
        public MyRequestValue createFromParcel(Parcel in) {
            return new MyRequestValue(in);
        }

        @Override
        public MyRequestValue[] newArray(int size) {
            return new MyRequestValue[size];
        }
    };

    @Override
    public String toString() {
        return "MyRequestValue{" +
                "goodsType='" + goodsType + '\'' +
                ", orderId='" + orderId + '\'' +
                ", type='" + type + '\'' +
                ", recId='" + recId + '\'' +
                ", pianIds=" + pianIds +
                ", recIds=" + recIds +
                '}';
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public List<String> getPianIds() {
        return pianIds;
    }

    public void setPianIds(List<String> pianIds) {
        this.pianIds = pianIds;
    }

    public List<String> getRecIds() {
        return recIds;
    }

    public void setRecIds(List<String> recIds) {
        this.recIds = recIds;
    }

    /**
     * Leaves every field null, so both list getters return null until set.
     */
    public MyRequestValue() {

    }

    /**
     * Stores both lists as passed, without copying, so later caller edits show here.
     */
    public MyRequestValue(String goodsType, String orderId, String type, String recId, List<String> pianIds, List<String> recIds) {
        this.goodsType = goodsType;
        this.orderId = orderId;
        this.type = type;
        this.recId = recId;
        this.pianIds = pianIds;
        this.recIds = recIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsType);
        dest.writeString(orderId);
        dest.writeString(type);
        dest.writeString(recId);
        // writeStringList writes the size and then each element. The pianIds-then-recIds order
        // must match the two createStringArrayList reads.
        dest.writeStringList(pianIds);
        dest.writeStringList(recIds);
    }
}
