package com.quarira.jingkuapp.mvp.model.bean;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;

import java.util.List;

public class MachiningOrderGoods {

    private List<MyMachineGood> data;
    private String info;
    private SettingsBean settings;
    private int status;

    public List<MyMachineGood> getData() {
        return data;
    }

    public void setData(List<MyMachineGood> data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public SettingsBean getSettings() {
        return settings;
    }

    public void setSettings(SettingsBean settings) {
        this.settings = settings;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class SettingsBean {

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
