/*
 * Holds a brand's id, name and logo as strings and implements Parcelable, so it can be passed
 * inside an Intent or Bundle. writeToParcel and the Parcel constructor together form one round
 * trip.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class MyBrandBean implements Parcelable {

    private String brand_id;
    private String brand_name;
    private String brand_logo;

    /**
     * Leaves all three fields null.
     */
    public MyBrandBean() {
    }

    public MyBrandBean(String brand_id, String brand_name, String brand_logo) {
        this.brand_id = brand_id;
        this.brand_name = brand_name;
        this.brand_logo = brand_logo;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them (id, name, logo). Changing
     * the order on one side without the other moves each value into the wrong field.
     */
    protected MyBrandBean(Parcel in) {
        brand_id = in.readString();
        brand_name = in.readString();
        brand_logo = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling. newArray only
     * allocates an empty typed array.
     */
    public static final Creator<MyBrandBean> CREATOR = new Creator<MyBrandBean>() {
        @Override
        public MyBrandBean createFromParcel(Parcel in) {
            return new MyBrandBean(in);
        }

        @Override
        public MyBrandBean[] newArray(int size) {
            return new MyBrandBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(brand_id);
        dest.writeString(brand_name);
        dest.writeString(brand_logo);
    }

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_logo() {
        return brand_logo;
    }

    public void setBrand_logo(String brand_logo) {
        this.brand_logo = brand_logo;
    }
}
