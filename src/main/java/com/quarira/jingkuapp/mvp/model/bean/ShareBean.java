/*
 * Holds one share response as plain mutable data: a status and info pair, a money string and an
 * int amount, an int share flag, one nested ListBean of three strings and a list of BonusInfoBean
 * records. No method computes anything. Each getter returns its field exactly as stored and each
 * setter overwrites it, so whatever fills the object decides what the values mean. The nested
 * types are static, so they can be created on their own without an outer ShareBean.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every reference field starts null and every
 * int starts 0 until a setter runs.
 */
public class ShareBean {

    private String info;
    /**
     * An int defaulting to 0, so a status that was never set reads the same as an explicit 0.
     */
    private int status;
    /**
     * Kept as a String while type_money is an int, so this value is never parsed here. Any caller
     * doing arithmetic must parse it and handle null or non-numeric text itself.
     */
    private String register_money;
    /**
     * This field is separate from BonusInfoBean's own type_money. Setting one never changes the
     * other.
     */
    private int type_money;
    private ListBean list;
    /**
     * Stored as an int rather than a boolean, so any integer is accepted unchanged and nothing
     * restricts it to two values.
     */
    private int is_share;
    /**
     * Null until set. The setter keeps the caller's list reference and the getter returns that
     * same reference, so adding to or removing from the returned list changes this bean's
     * contents.
     */
    private List<BonusInfoBean> bonus_info;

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

    public String getRegister_money() {
        return register_money;
    }

    public void setRegister_money(String register_money) {
        this.register_money = register_money;
    }

    public int getType_money() {
        return type_money;
    }

    public void setType_money(int type_money) {
        this.type_money = type_money;
    }

    /**
     * Despite its name this returns a single ListBean object, not a collection.
     */
    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    public int getIs_share() {
        return is_share;
    }

    public void setIs_share(int is_share) {
        this.is_share = is_share;
    }

    public List<BonusInfoBean> getBonus_info() {
        return bonus_info;
    }

    public void setBonus_info(List<BonusInfoBean> bonus_info) {
        this.bonus_info = bonus_info;
    }

    /**
     * Three String fields with plain accessors and no validation. Each stays null unless set.
     */
    public static class ListBean {

        private String yyq;
        private String ywc;
        private String yhjl;

        public String getYyq() {
            return yyq;
        }

        public void setYyq(String yyq) {
            this.yyq = yyq;
        }

        public String getYwc() {
            return ywc;
        }

        public void setYwc(String ywc) {
            this.ywc = ywc;
        }

        public String getYhjl() {
            return yhjl;
        }

        public void setYhjl(String yhjl) {
            this.yhjl = yhjl;
        }
    }

    /**
     * One bonus record. Almost every field is a String. Only type_money and send_count are ints,
     * and send_by is an untyped Object, so most values reach callers as raw text.
     */
    public static class BonusInfoBean {

        private String type_id;
        private String type_name;
        /**
         * Held as an int while min_amount, max_amount and min_goods_amount are Strings. Comparing
         * them requires parsing the strings first.
         */
        private int type_money;
        private String send_type;
        private String supp_type;
        /**
         * Amounts are text, so comparing them as strings is lexical: "10".compareTo("9") is
         * negative, which puts 10 below 9. Parse them to numbers before any ordering or limit
         * check.
         */
        private String min_amount;
        private String max_amount;
        /**
         * All four date fields are raw strings with no parsing or range check, so a start later
         * than its end is stored as given.
         */
        private String send_start_date;
        private String send_end_date;
        private String use_start_date;
        private String use_end_date;
        private String min_goods_amount;
        private String suppliers_id;
        private String all;
        private String maximum;
        private String spread_range;
        private String spread_mode;
        private String limit_collar;
        private String bonus_user_limit;
        private String use_type;
        private String use_time;
        private String rank_type;
        private String user_rank;
        private String apply_type;
        private String bonus_type;
        /**
         * Flags such as enabled and is_plus are Strings, so a test must compare their text rather
         * than treat them as booleans.
         */
        private String enabled;
        private String is_plus;
        /**
         * Typed as Object, so it holds whatever value the filler supplies, of any runtime type or
         * null. Callers must check the type before casting.
         */
        private Object send_by;
        private String apply_type_name;
        private String suppliers_name;
        /**
         * An int while use_count is a String, so comparing the two means parsing use_count first
         * and handling text that is not a number.
         */
        private int send_count;
        private String use_count;
        private String logo;

        public String getType_id() {
            return type_id;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public int getType_money() {
            return type_money;
        }

        public void setType_money(int type_money) {
            this.type_money = type_money;
        }

        public String getSend_type() {
            return send_type;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }

        public String getSupp_type() {
            return supp_type;
        }

        public void setSupp_type(String supp_type) {
            this.supp_type = supp_type;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public String getMax_amount() {
            return max_amount;
        }

        public void setMax_amount(String max_amount) {
            this.max_amount = max_amount;
        }

        public String getSend_start_date() {
            return send_start_date;
        }

        public void setSend_start_date(String send_start_date) {
            this.send_start_date = send_start_date;
        }

        public String getSend_end_date() {
            return send_end_date;
        }

        public void setSend_end_date(String send_end_date) {
            this.send_end_date = send_end_date;
        }

        public String getUse_start_date() {
            return use_start_date;
        }

        public void setUse_start_date(String use_start_date) {
            this.use_start_date = use_start_date;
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

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public String getAll() {
            return all;
        }

        public void setAll(String all) {
            this.all = all;
        }

        public String getMaximum() {
            return maximum;
        }

        public void setMaximum(String maximum) {
            this.maximum = maximum;
        }

        public String getSpread_range() {
            return spread_range;
        }

        public void setSpread_range(String spread_range) {
            this.spread_range = spread_range;
        }

        public String getSpread_mode() {
            return spread_mode;
        }

        public void setSpread_mode(String spread_mode) {
            this.spread_mode = spread_mode;
        }

        public String getLimit_collar() {
            return limit_collar;
        }

        public void setLimit_collar(String limit_collar) {
            this.limit_collar = limit_collar;
        }

        public String getBonus_user_limit() {
            return bonus_user_limit;
        }

        public void setBonus_user_limit(String bonus_user_limit) {
            this.bonus_user_limit = bonus_user_limit;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }

        public String getUse_time() {
            return use_time;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public String getRank_type() {
            return rank_type;
        }

        public void setRank_type(String rank_type) {
            this.rank_type = rank_type;
        }

        public String getUser_rank() {
            return user_rank;
        }

        public void setUser_rank(String user_rank) {
            this.user_rank = user_rank;
        }

        public String getApply_type() {
            return apply_type;
        }

        public void setApply_type(String apply_type) {
            this.apply_type = apply_type;
        }

        public String getBonus_type() {
            return bonus_type;
        }

        public void setBonus_type(String bonus_type) {
            this.bonus_type = bonus_type;
        }

        public String getEnabled() {
            return enabled;
        }

        public void setEnabled(String enabled) {
            this.enabled = enabled;
        }

        public String getIs_plus() {
            return is_plus;
        }

        public void setIs_plus(String is_plus) {
            this.is_plus = is_plus;
        }

        public Object getSend_by() {
            return send_by;
        }

        public void setSend_by(Object send_by) {
            this.send_by = send_by;
        }

        public String getApply_type_name() {
            return apply_type_name;
        }

        public void setApply_type_name(String apply_type_name) {
            this.apply_type_name = apply_type_name;
        }

        public String getSuppliers_name() {
            return suppliers_name;
        }

        public void setSuppliers_name(String suppliers_name) {
            this.suppliers_name = suppliers_name;
        }

        public int getSend_count() {
            return send_count;
        }

        public void setSend_count(int send_count) {
            this.send_count = send_count;
        }

        public String getUse_count() {
            return use_count;
        }

        public void setUse_count(String use_count) {
            this.use_count = use_count;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
