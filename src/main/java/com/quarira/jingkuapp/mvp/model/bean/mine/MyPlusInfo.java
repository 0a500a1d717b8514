/*
 * Wraps a single nested InfoBean that holds end_time and member_type strings. Both levels
 * implement Parcelable, and the outer writeToParcel hands the nested bean to writeParcelable, so
 * the pair moves between components in one parcel.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

public class MyPlusInfo implements Parcelable {

    private InfoBean info;

    public MyPlusInfo() {
    }

    /**
     * InfoBean's class loader lets readParcelable locate InfoBean.CREATOR. An info value written
     * as null reads back as null, so getInfo can return null after unparcelling.
     */
    protected MyPlusInfo(Parcel in) {
        info = in.readParcelable(InfoBean.class.getClassLoader());
    }

    public static final Creator<MyPlusInfo> CREATOR = new Creator<MyPlusInfo>() {
        @Override
        public MyPlusInfo createFromParcel(Parcel in) {
            return new MyPlusInfo(in);
        }

        @Override
        public MyPlusInfo[] newArray(int size) {
            return new MyPlusInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the class name and then the fields of info as one entry, which the constructor
        // above reads back with a single readParcelable.
        dest.writeParcelable(info, flags);
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public static class InfoBean implements Parcelable {

        private String end_time;
        private String member_type;

        public InfoBean() {
        }

        /**
         * Reads end_time before member_type, matching the nested writeToParcel. Swapping the order
         * on only one side would put each value into the other field.
         */
        protected InfoBean(Parcel in) {
            end_time = in.readString();
            member_type = in.readString();
        }

        public static final Creator<InfoBean> CREATOR = new Creator<InfoBean>() {
            @Override
            public InfoBean createFromParcel(Parcel in) {
                return new InfoBean(in);
            }

            @Override
            public InfoBean[] newArray(int size) {
                return new InfoBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(end_time);
            dest.writeString(member_type);
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getMember_type() {
            return member_type;
        }

        public void setMember_type(String member_type) {
            this.member_type = member_type;
        }
    }
}
