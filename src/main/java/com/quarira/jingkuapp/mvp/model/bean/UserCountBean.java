/*
 * Carries a status and info pair plus two nested groups of counters, DataBean and
 * DistributionBean, as plain mutable data with no logic. The only mapping rule here is Gson's
 * SerializedName on one DataBean field, which binds the JSON key return to a field that cannot
 * take that name because return is a Java keyword. Counters are Strings, or in one case an Object,
 * so any numeric use needs parsing by the caller.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

public class UserCountBean {

    private String info;
    /**
     * An int that defaults to 0, so an unset status cannot be told apart from a status of 0.
     */
    private int status;
    private DataBean data;
    private DistributionBean distribution;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public DistributionBean getDistribution() {
        return distribution;
    }

    public void setDistribution(DistributionBean distribution) {
        this.distribution = distribution;
    }

    /**
     * All twelve counts are Strings, so a missing key leaves null rather than 0.
     * Integer.parseInt("3") yields 3, but null or non-numeric text throws NumberFormatException,
     * so callers must guard before converting.
     */
    public static class DataBean {

        private String bonus_count;
        /**
         * Gson reads and writes this field under the key return instead of the field's own name.
         * Every other field keeps its name as the key under Gson's default naming.
         */
        @SerializedName("return")
        private String returns;
        private String comment;
        private String cancel;
        private String ok;
        private String collect;
        private String send;
        private String unpay;
        private String collect_goods_num;
        private String collect_shop_num;
        private String history_num;
        private String process_num;

        public String getUnpay() {
            return unpay;
        }

        public void setUnpay(String unpay) {
            this.unpay = unpay;
        }

        public String getSend() {
            return send;
        }

        public void setSend(String send) {
            this.send = send;
        }

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }


        public String getOk() {
            return ok;
        }

        public void setOk(String ok) {
            this.ok = ok;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        public String getBonus_count() {
            return bonus_count;
        }

        public void setBonus_count(String bonus_count) {
            this.bonus_count = bonus_count;
        }

        /**
         * Returns the value held for the JSON key return. The getter and setter names differ from
         * both the key and the field.
         */
        public String getReturnX() {
            return returns;
        }

        public void setReturnX(String returns) {
            this.returns = returns;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }


        public String getCollect_goods_num() {
            return collect_goods_num;
        }

        public void setCollect_goods_num(String collect_goods_num) {
            this.collect_goods_num = collect_goods_num;
        }

        public String getCollect_shop_num() {
            return collect_shop_num;
        }

        public void setCollect_shop_num(String collect_shop_num) {
            this.collect_shop_num = collect_shop_num;
        }

        public String getHistory_num() {
            return history_num;
        }

        public void setHistory_num(String history_num) {
            this.history_num = history_num;
        }

        public String getProcess_num() {
            return process_num;
        }

        public void setProcess_num(String process_num) {
            this.process_num = process_num;
        }
    }

    /**
     * Shares the field names unpay, send, collect, ok and cancel with DataBean, but it is a
     * separate object with its own values. An examine or effect count exists only here.
     */
    public static class DistributionBean {
        private String examine;
        private String unpay;
        private String send;
        private String collect;
        private String effect;
        /**
         * Typed as Object while DataBean's cancel is a String. Gson fills an Object field with
         * whatever JSON it finds, such as a String, a Double for any number, a map for an object,
         * or null, so callers must check the type before casting.
         */
        private Object cancel;
        private String ok;

        public String getExamine() {
            return examine;
        }

        public void setExamine(String examine) {
            this.examine = examine;
        }

        public String getUnpay() {
            return unpay;
        }

        public void setUnpay(String unpay) {
            this.unpay = unpay;
        }

        public String getSend() {
            return send;
        }

        public void setSend(String send) {
            this.send = send;
        }

        public String getCollect() {
            return collect;
        }

        public void setCollect(String collect) {
            this.collect = collect;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public Object getCancel() {
            return cancel;
        }

        public void setCancel(Object cancel) {
            this.cancel = cancel;
        }

        public String getOk() {
            return ok;
        }

        public void setOk(String ok) {
            this.ok = ok;
        }

    }
}
