/*
 * Groups a supplier's name and id with that supplier's list of MyChildBonus entries, and lets the
 * group travel through an Android Parcel. writeToParcel writes the two strings and then the typed
 * list. The Parcel constructor reads them back in that same order, so the two sides must change
 * together or every later field shifts.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 个人中心的奖励
 */

public class MyBonus implements Parcelable {


    private String supplierName;
    private String suppliers_id;
    private List<MyChildBonus> bonusList;

    public MyBonus(String supplierName, String suppliers_id, List<MyChildBonus> bonusList) {
        this.supplierName = supplierName;
        this.suppliers_id = suppliers_id;
        this.bonusList = bonusList;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. createTypedArrayList relies on
     * MyChildBonus.CREATOR to rebuild each element, and returns null when a null list was written.
     */
    protected MyBonus(Parcel in) {
        supplierName = in.readString();
        suppliers_id = in.readString();
        bonusList = in.createTypedArrayList(MyChildBonus.CREATOR);
    }

    @Override
    public String toString() {
        return "MyBonus{" +
                "supplierName='" + supplierName + '\'' +
                ", suppliers_id='" + suppliers_id + '\'' +
                ", bonusList=" + bonusList +
                '}';
    }

    /**
     * Static CREATOR that Android uses when unparceling; newArray only allocates an empty array of
     * the requested size.
     */
    public static final Creator<MyBonus> CREATOR = new Creator<MyBonus>() {
        @Override
        public MyBonus createFromParcel(Parcel in) {
            return new MyBonus(in);
        }

        @Override
        public MyBonus[] newArray(int size) {
            return new MyBonus[size];
        }
    };

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSuppliers_id() {
        return suppliers_id;
    }

    public void setSuppliers_id(String suppliers_id) {
        this.suppliers_id = suppliers_id;
    }

    public List<MyChildBonus> getBonusList() {
        return bonusList;
    }

    public void setBonusList(List<MyChildBonus> bonusList) {
        this.bonusList = bonusList;
    }

    /**
     * Leaves both strings and bonusList null, so getBonusList returns null until setBonusList
     * runs.
     */
    public MyBonus() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(supplierName);
        dest.writeString(suppliers_id);
        // writeTypedList parcels each element through MyChildBonus.writeToParcel, so a field-order
        // change there also affects this object's stream.
        dest.writeTypedList(bonusList);
    }
}
