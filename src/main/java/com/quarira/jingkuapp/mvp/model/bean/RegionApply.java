/*
 * Holds a region list result: an info string, an int status, the regions in user_citys and those
 * in no_user_citys. Only the no_user_citys entries carry an is_select flag. Both nested types
 * implement Parcelable, so single entries can be written to a Parcel, while the outer class is a
 * plain holder. Each nested class writes its fields in writeToParcel and reads them back in the
 * same order in its Parcel constructor. CREATOR is the hook Android calls to rebuild instances.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Description : 可申请的区域实体
 */
public class RegionApply {

    private String info;
    private int status;
    private List<UserCitysBean> user_citys;
    private List<NoUserCitysBean> no_user_citys;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<UserCitysBean> getUser_citys() {
        return user_citys;
    }

    public void setUser_citys(List<UserCitysBean> user_citys) {
        this.user_citys = user_citys;
    }

    public List<NoUserCitysBean> getNo_user_citys() {
        return no_user_citys;
    }

    public void setNo_user_citys(List<NoUserCitysBean> no_user_citys) {
        this.no_user_citys = no_user_citys;
    }

    public static class UserCitysBean implements Parcelable {

        private String region_id;
        private String region_name;

        /**
         * The only constructor reads from a Parcel. region_id must be read before region_name
         * because writeToParcel writes them in that order; swapping either side would put each
         * value in the other field.
         */
        protected UserCitysBean(Parcel in) {
            region_id = in.readString();
            region_name = in.readString();
        }

        /**
         * Android calls createFromParcel to rebuild one entry and newArray to allocate a typed
         * array of the given size, filled with nulls.
         */
        public static final Creator<UserCitysBean> CREATOR = new Creator<UserCitysBean>() {
            @Override
            public UserCitysBean createFromParcel(Parcel in) {
                return new UserCitysBean(in);
            }

            @Override
            public UserCitysBean[] newArray(int size) {
                return new UserCitysBean[size];
            }
        };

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

        /**
         * 0 means the written contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(region_id);
            dest.writeString(region_name);
        }
    }

    public static class NoUserCitysBean implements Parcelable {

        private String region_id;
        private String region_name;
        private boolean is_select;

        /**
         * Reads region_id, then region_name, then one byte for is_select; any nonzero byte becomes
         * true, so a written 1 reads back as true and 0 as false.
         */
        protected NoUserCitysBean(Parcel in) {
            region_id = in.readString();
            region_name = in.readString();
            is_select = in.readByte() != 0;
        }

        public static final Creator<NoUserCitysBean> CREATOR = new Creator<NoUserCitysBean>() {
            @Override
            public NoUserCitysBean createFromParcel(Parcel in) {
                return new NoUserCitysBean(in);
            }

            @Override
            public NoUserCitysBean[] newArray(int size) {
                return new NoUserCitysBean[size];
            }
        };

        public boolean isIs_select() {
            return is_select;
        }

        public void setIs_select(boolean is_select) {
            this.is_select = is_select;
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(region_id);
            dest.writeString(region_name);
            // The boolean is written as one byte, 1 for true and 0 for false, matching the
            // readByte check in the constructor. Adding a field means adding it at the same
            // position on both sides.
            dest.writeByte((byte) (is_select ? 1 : 0));
        }
    }
}
