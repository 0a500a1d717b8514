/*
 * Carries rank data: a list of DataBean rank levels, each with a name and min_points, plus
 * rank_bai, rank_points, rank_up and status fields, all behind plain accessors.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class UserRankBean {

    private List<DataBean> data;
    /**
     * rank_bai is an int while rank_points and rank_up are Strings; the class computes none of
     * them from data or from each other.
     */
    private int rank_bai;
    private String rank_points;
    private String rank_up;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public int getRank_bai() {
        return rank_bai;
    }

    public void setRank_bai(int rank_bai) {
        this.rank_bai = rank_bai;
    }

    public String getRank_points() {
        return rank_points;
    }

    public void setRank_points(String rank_points) {
        this.rank_points = rank_points;
    }

    public String getRank_up() {
        return rank_up;
    }

    public void setRank_up(String rank_up) {
        this.rank_up = rank_up;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * One rank level; the class does not sort entries or require distinct min_points.
     */
    public static class DataBean {

        private String rank_name;
        /**
         * min_points is text, so ordering levels by it needs numeric parsing; compared as text,
         * "1000" sorts before "200".
         */
        private String min_points;

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        public String getMin_points() {
            return min_points;
        }

        public void setMin_points(String min_points) {
            this.min_points = min_points;
        }
    }
}
