/*
 * Holds one goods line: name, number, price, image, rec_id, attribute text and attribute list, the
 * qiujing, zhouwei and zhujing strings, a selected flag and a nested SettingsBean. The outer class
 * and SettingsBean both implement Parcelable, and the outer writeToParcel calls writeParcelable
 * for settings, so a single parcel carries the whole tree. In each class, the reads in the Parcel
 * constructor must follow the same order as the writes in writeToParcel.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyMachineGood implements Parcelable {

    /**
     * goods_attr is a single string and goods_attrs is a list. They are stored independently, and
     * nothing keeps them in agreement.
     */
    private String goods_attr;
    private List<String> goods_attrs;
    private String goods_name;
    /**
     * goods_number and goods_price are strings, so quantity or total arithmetic must parse them
     * and must handle null or non-numeric text.
     */
    private String goods_number;
    private String goods_price;
    private String original_img;
    private String qiujing;
    private String rec_id;
    /**
     * selected is an int written with writeInt, so values other than 0 and 1 survive a parcel
     * round trip unchanged.
     */
    private int selected;
    private SettingsBean settings;
    private String zhouwei;
    private String zhujing;

    public MyMachineGood() {
    }

    /**
     * Reads exactly twelve values, in the same order writeToParcel writes them. If zhouwei were
     * moved before settings on one side only, every value after that point would land in the wrong
     * field or fail to read.
     */
    protected MyMachineGood(Parcel in) {
        goods_attr = in.readString();
        // createStringArrayList pairs with the writeStringList call below. A null list is written
        // as a length of -1 and read back as null.
        goods_attrs = in.createStringArrayList();
        goods_name = in.readString();
        goods_number = in.readString();
        goods_price = in.readString();
        original_img = in.readString();
        qiujing = in.readString();
        rec_id = in.readString();
        selected = in.readInt();
        // Passing SettingsBean's class loader lets readParcelable find SettingsBean.CREATOR. A
        // settings value written as null comes back as null.
        settings = in.readParcelable(SettingsBean.class.getClassLoader());
        zhouwei = in.readString();
        zhujing = in.readString();
    }

    /**
     * The public static CREATOR is the entry point Android uses to rebuild single instances and
     * arrays of this class from a parcel.
     */
    public static final Creator<MyMachineGood> CREATOR = new Creator<MyMachineGood>() {
        @Override
        public MyMachineGood createFromParcel(Parcel in) {
            return new MyMachineGood(in);
        }

        @Override
        public MyMachineGood[] newArray(int size) {
            return new MyMachineGood[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the twelve fields in declaration order and passes flags on to the nested settings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goods_attr);
        dest.writeStringList(goods_attrs);
        dest.writeString(goods_name);
        dest.writeString(goods_number);
        dest.writeString(goods_price);
        dest.writeString(original_img);
        dest.writeString(qiujing);
        dest.writeString(rec_id);
        dest.writeInt(selected);
        // writeParcelable writes the class name of settings ahead of its fields, which is what
        // lets readParcelable choose SettingsBean.CREATOR when reading.
        dest.writeParcelable(settings, flags);
        dest.writeString(zhouwei);
        dest.writeString(zhujing);
    }

    public String getGoods_attr() {
        return goods_attr;
    }

    public void setGoods_attr(String goods_attr) {
        this.goods_attr = goods_attr;
    }

    public List<String> getGoods_attrs() {
        return goods_attrs;
    }

    public void setGoods_attrs(List<String> goods_attrs) {
        this.goods_attrs = goods_attrs;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_number() {
        return goods_number;
    }

    public void setGoods_number(String goods_number) {
        this.goods_number = goods_number;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getQiujing() {
        return qiujing;
    }

    public void setQiujing(String qiujing) {
        this.qiujing = qiujing;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public String getZhouwei() {
        return zhouwei;
    }

    public void setZhouwei(String zhouwei) {
        this.zhouwei = zhouwei;
    }

    public String getZhujing() {
        return zhujing;
    }

    public void setZhujing(String zhujing) {
        this.zhujing = zhujing;
    }

    /**
     * Keeps ten string settings (color_price, cut_edge, full_frame, half_frame, the is_ flags and
     * punch) with their own Parcelable round trip, so the outer class never handles them one by
     * one. Every is_ flag is a String, so it starts out null and must be compared with equals.
     */
    public static class SettingsBean implements Parcelable {

        private String color_price;
        private String cut_edge;
        private String full_frame;
        private String half_frame;
        private String is_color;
        private String is_cut;
        private String is_full;
        private String is_half;
        private String is_punch;
        private String punch;

        public SettingsBean() {
        }

        /**
         * Reads the ten strings in the same order the nested writeToParcel writes them.
         */
        protected SettingsBean(Parcel in) {
            color_price = in.readString();
            cut_edge = in.readString();
            full_frame = in.readString();
            half_frame = in.readString();
            is_color = in.readString();
            is_cut = in.readString();
            is_full = in.readString();
            is_half = in.readString();
            is_punch = in.readString();
            punch = in.readString();
        }

        public static final Creator<SettingsBean> CREATOR = new Creator<SettingsBean>() {
            @Override
            public SettingsBean createFromParcel(Parcel in) {
                return new SettingsBean(in);
            }

            @Override
            public SettingsBean[] newArray(int size) {
                return new SettingsBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(color_price);
            dest.writeString(cut_edge);
            dest.writeString(full_frame);
            dest.writeString(half_frame);
            dest.writeString(is_color);
            dest.writeString(is_cut);
            dest.writeString(is_full);
            dest.writeString(is_half);
            dest.writeString(is_punch);
            dest.writeString(punch);
        }

        public String getColor_price() {
            return color_price;
        }

        public void setColor_price(String color_price) {
            this.color_price = color_price;
        }

        public String getCut_edge() {
            return cut_edge;
        }

        public void setCut_edge(String cut_edge) {
            this.cut_edge = cut_edge;
        }

        public String getFull_frame() {
            return full_frame;
        }

        public void setFull_frame(String full_frame) {
            this.full_frame = full_frame;
        }

        public String getHalf_frame() {
            return half_frame;
        }

        public void setHalf_frame(String half_frame) {
            this.half_frame = half_frame;
        }

        public String getIs_color() {
            return is_color;
        }

        public void setIs_color(String is_color) {
            this.is_color = is_color;
        }

        public String getIs_cut() {
            return is_cut;
        }

        public void setIs_cut(String is_cut) {
            this.is_cut = is_cut;
        }

        public String getIs_full() {
            return is_full;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public String getIs_half() {
            return is_half;
        }

        public void setIs_half(String is_half) {
            this.is_half = is_half;
        }

        public String getIs_punch() {
            return is_punch;
        }

        public void setIs_punch(String is_punch) {
            this.is_punch = is_punch;
        }

        public String getPunch() {
            return punch;
        }

        public void setPunch(String punch) {
            this.punch = punch;
        }
    }
}
