/*
 * Describes one reward entry: its type id and name, money amount, bonus id, end date, minimum
 * goods amount and supplier, plus an int selected value. It can travel through an Android Parcel.
 * All values except selected are kept as strings, so no amount or date is parsed or checked here.
 * The Parcel constructor reads the eight strings and then the int in the order writeToParcel
 * writes them. Reordering either side alone makes every later field read the wrong value.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 个人中心的奖励
 */

public class MyChildBonus implements Parcelable {

    private String type_id;
    private String suppliers_id;
    private String type_name;
    private String type_money;
    private String bonus_id;
    private String use_end_date;
    private String min_goods_amount;
    private String suppliers_name;
    /**
     * Parceled with writeInt/readInt. No range is enforced, so any int round-trips unchanged.
     */
    private int selected;

    /**
     * Sets all nine fields exactly as given, with no checks; null strings stay null.
     */
    public MyChildBonus(String type_id, String suppliers_id, String type_name, String type_money, String bonus_id,
                        String use_end_date, String min_goods_amount, String suppliers_name, int selected) {
        this.type_id = type_id;
        this.suppliers_id = suppliers_id;
        this.type_name = type_name;
        this.type_money = type_money;
        this.bonus_id = bonus_id;
        this.use_end_date = use_end_date;
        this.min_goods_amount = min_goods_amount;
        this.suppliers_name = suppliers_name;
        this.selected = selected;
    }

    /**
     * Leaves every string null and selected at 0, for callers that fill the entry through setters.
     */
    public MyChildBonus() {

    }

    /**
     * Reads type_id first and selected last, matching writeToParcel field for field. A string
     * written as null comes back as null.
     */
    protected MyChildBonus(Parcel in) {
        type_id = in.readString();
        suppliers_id = in.readString();
        type_name = in.readString();
        type_money = in.readString();
        bonus_id = in.readString();
        use_end_date = in.readString();
        min_goods_amount = in.readString();
        suppliers_name = in.readString();
        selected = in.readInt();
    }

    /**
     * Static CREATOR that MyBonus passes to createTypedArrayList to rebuild each entry in its
     * bonus list.
     */
    public static final Creator<MyChildBonus> CREATOR = new Creator<MyChildBonus>() {
        @Override
        public MyChildBonus createFromParcel(Parcel in) {
            return new MyChildBonus(in);
        }

        @Override
        public MyChildBonus[] newArray(int size) {
            return new MyChildBonus[size];
        }
    };

    @Override
    public String toString() {
        return "MyChildBonus{" +
                "type_id='" + type_id + '\'' +
                ", suppliers_id='" + suppliers_id + '\'' +
                ", type_name='" + type_name + '\'' +
                ", type_money='" + type_money + '\'' +
                ", bonus_id='" + bonus_id + '\'' +
                ", use_end_date='" + use_end_date + '\'' +
                ", min_goods_amount='" + min_goods_amount + '\'' +
                ", suppliers_name='" + suppliers_name + '\'' +
                ", selected=" + selected +
                '}';
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getSuppliers_id() {
        return suppliers_id;
    }

    public void setSuppliers_id(String suppliers_id) {
        this.suppliers_id = suppliers_id;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getType_money() {
        return type_money;
    }

    public void setType_money(String type_money) {
        this.type_money = type_money;
    }

    public String getBonus_id() {
        return bonus_id;
    }

    public void setBonus_id(String bonus_id) {
        this.bonus_id = bonus_id;
    }

    public String getUse_end_date() {
        return use_end_date;
    }

    public void setUse_end_date(String use_end_date) {
        this.use_end_date = use_end_date;
    }

    public String getMin_goods_amount() {
        return min_goods_amount;
    }

    public void setMin_goods_amount(String min_goods_amount) {
        this.min_goods_amount = min_goods_amount;
    }

    public String getSuppliers_name() {
        return suppliers_name;
    }

    public void setSuppliers_name(String suppliers_name) {
        this.suppliers_name = suppliers_name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    /**
     * Returns 0 because nothing written needs special handling such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the eight strings and then selected. This order is what the Parcel constructor
     * expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type_id);
        dest.writeString(suppliers_id);
        dest.writeString(type_name);
        dest.writeString(type_money);
        dest.writeString(bonus_id);
        dest.writeString(use_end_date);
        dest.writeString(min_goods_amount);
        dest.writeString(suppliers_name);
        dest.writeInt(selected);
    }
}
