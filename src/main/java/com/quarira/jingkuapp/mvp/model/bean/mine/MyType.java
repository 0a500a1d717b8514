/*
 * Holds an int id, value and money strings, and a boolean selected flag. It implements Parcelable
 * so instances can be passed between components.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class MyType implements Parcelable {

    private int id;
    private String value;
    private String money;
    private boolean selected;

    public MyType() {
    }

    /**
     * Sets every field. The no-argument constructor instead leaves id at 0, both strings null and
     * selected false.
     */
    public MyType(int id, String value, String money, boolean selected) {
        this.id = id;
        this.value = value;
        this.money = money;
        this.selected = selected;
    }

    /**
     * Reads int, string, string, byte to match writeToParcel. The flag is rebuilt as readByte() !=
     * 0, so a stored 1 gives true and a stored 0 gives false.
     */
    protected MyType(Parcel in) {
        id = in.readInt();
        value = in.readString();
        money = in.readString();
        selected = in.readByte() != 0;
    }

    public static final Creator<MyType> CREATOR = new Creator<MyType>() {
        @Override
        public MyType createFromParcel(Parcel in) {
            return new MyType(in);
        }

        @Override
        public MyType[] newArray(int size) {
            return new MyType[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(value);
        dest.writeString(money);
        // Stores the flag as one byte, 1 for true and 0 for false, which the Parcel constructor
        // turns back into a boolean.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
