/*
 * Holds a region id, a region name and an int selected flag, and implements Parcelable so it can
 * be passed between components. The Parcel constructor and writeToParcel must stay in step.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class MyChooseRegion implements Parcelable {

    private String region_id;
    private String region_name;
    private int selected;

    public MyChooseRegion() {
    }

    /**
     * Reads string, string, int to mirror writeToParcel. For example, id "1", name "A" and
     * selected 1 come back as those same three values only while both sides keep this order.
     */
    protected MyChooseRegion(Parcel in) {
        region_id = in.readString();
        region_name = in.readString();
        selected = in.readInt();
    }

    public static final Creator<MyChooseRegion> CREATOR = new Creator<MyChooseRegion>() {
        @Override
        public MyChooseRegion createFromParcel(Parcel in) {
            return new MyChooseRegion(in);
        }

        @Override
        public MyChooseRegion[] newArray(int size) {
            return new MyChooseRegion[size];
        }
    };

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(region_id);
        dest.writeString(region_name);
        dest.writeInt(selected);
    }

    public String getRegion_id() {
        return region_id;
    }

    public void setRegion_id(String region_id) {
        this.region_id = region_id;
    }

    public String getRegion_name() {
        return region_name;
    }

    public void setRegion_name(String region_name) {
        this.region_name = region_name;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
