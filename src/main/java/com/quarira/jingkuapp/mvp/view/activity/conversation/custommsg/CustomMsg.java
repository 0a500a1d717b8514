/*
 * Carries one custom chat message as an id, an integer type, a URL, a title, and order amount,
 * price and status strings. As a Parcelable it can cross Android component boundaries by writing
 * and reading those seven fields in one fixed order.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation.custommsg;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomMsg implements Parcelable {

    private String id;
    private int type;
    private String url;
    private String title;
    private String orderAmount;
    private String price;
    private String orderStatus;

    /**
     * Leaves every string null and type 0 until the setters fill them.
     */
    public CustomMsg() {
    }

    public CustomMsg(String id, int type, String url, String title, String orderAmount, String price, String orderStatus) {
        this.id = id;
        this.type = type;
        this.url = url;
        this.title = title;
        this.orderAmount = orderAmount;
        this.price = price;
        this.orderStatus = orderStatus;
    }

    /**
     * Reads fields in exactly the order that writeToParcel writes them. A field added, removed or
     * moved in one method must change the same way in the other, or every later value is read from
     * the wrong slot.
     */
    protected CustomMsg(Parcel in) {
        id = in.readString();
        type = in.readInt();
        url = in.readString();
        title = in.readString();
        orderAmount = in.readString();
        price = in.readString();
        orderStatus = in.readString();
    }

    /**
     * Android looks this field up by the name CREATOR to rebuild messages from a Parcel, so it
     * must stay public, static and final.
     */
    public static final Creator<CustomMsg> CREATOR = new Creator<CustomMsg>() {
        @Override
        public CustomMsg createFromParcel(Parcel in) {
            return new CustomMsg(in);
        }

        @Override
        public CustomMsg[] newArray(int size) {
            return new CustomMsg[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeInt(type);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(orderAmount);
        dest.writeString(price);
        dest.writeString(orderStatus);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
