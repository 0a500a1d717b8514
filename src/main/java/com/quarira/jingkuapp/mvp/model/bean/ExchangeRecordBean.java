/*
 * Holds a status and a list of ListBean records; only ListBean implements Parcelable, so single
 * records can go into a Parcel while the outer holder cannot.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ExchangeRecordBean {

    private List<ListBean> list;
    private int status;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ListBean implements Parcelable {

        private String add_time;
        private String goods_img;
        private String goods_name;
        private String integral;
        /**
         * status here is a String, while the outer class keeps its status as an int.
         */
        private String status;

        /**
         * Needed beside the Parcel constructor so records can also be built empty and filled with
         * setters.
         */
        public ListBean() {
        }

        /**
         * Reads fields in the same order writeToParcel writes them; reordering either side without
         * the other would put each value into the wrong field.
         */
        protected ListBean(Parcel in) {
            add_time = in.readString();
            goods_img = in.readString();
            goods_name = in.readString();
            integral = in.readString();
            status = in.readString();
        }

        /**
         * Android uses this static field to rebuild ListBean objects from a Parcel; newArray
         * returns an array whose slots are all null.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            // 0 declares no special contents such as file descriptors.
            return 0;
        }

        /**
         * Writes add_time, goods_img, goods_name, integral and status in that order; flags is not
         * used.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(add_time);
            dest.writeString(goods_img);
            dest.writeString(goods_name);
            dest.writeString(integral);
            dest.writeString(status);
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
