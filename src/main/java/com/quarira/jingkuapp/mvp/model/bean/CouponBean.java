/*
 * Holds one coupon as a flat set of values whose field names match the keys in the sample listed
 * below, with one plain getter and setter per field and no logic of its own. Most values are kept
 * as a String exactly as received, so amounts, dates and flags must be parsed by the caller. Only
 * send_count, number, is_get, is_ysy and int_type_money are int, and send_by is Object. No field
 * has an initializer, so anything never set reads as null for String and Object fields and as 0
 * for int fields.
 */
package com.quarira.jingkuapp.mvp.model.bean;

/**
 * Desc  优惠券类
 */

public class CouponBean {

    /**
     * type_id : 10
     * type_name : 1000
     * type_money : 11.00元
     * send_type : 0-商品优惠券
     * supp_type : 0-不领取
     * min_amount : 400
     * max_amount : 41
     * send_start_date : 2019-01-10
     * send_end_date : 2019-10-21
     * use_start_date : 2019-12-02
     * use_end_date : 2020-01-04
     * min_goods_amount : 1100
     * suppliers_id : 11
     * all : 2000.0
     * maximum : 20
     * spread_range : 全网络
     * spread_mode : 视频
     * limit_collar : 限制领取1次
     * bonus_user_limit : 限制使用
     * rank_type : 白银
     * apply_type : 选货
     * bonus_type : 11
     * enabled : 0
     * is_plus : 是
     * suppliers_name :
     * logo : 0
     * send_by : 0
     * apply_type_name : 选货
     * send_count : 0
     * use_count : 0
     * is_get : 0
     */

    private String type_id;
    private String type_name;
    /**
     * Kept as display text: the sample value has a currency character after the amount, so passing
     * it straight to Integer.parseInt or Double.parseDouble would throw NumberFormatException. The
     * numeric form is held separately in int_type_money.
     */
    private String type_money;
    /**
     * The sample joins a code and a label in one string, so comparing against a bare code means
     * splitting off the prefix first.
     */
    private String send_type;
    private String supp_type;
    /**
     * min_amount and max_amount are Strings, so comparing them as text gives the wrong order: "41"
     * sorts after "400" because '1' is greater than '0'. Convert both to numbers before comparing.
     */
    private String min_amount;
    private String max_amount;
    /**
     * The four date fields hold the date text as sent, zero-padded year-month-day in the sample.
     * Plain string comparison orders them correctly only while every value keeps that exact
     * layout.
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
    private String rank_type;
    private String apply_type;
    /**
     * user_rank has no entry in the sample list above, unlike rank_type, so it stays null unless
     * that key is supplied or setUser_rank is called.
     */
    private String user_rank;
    private String bonus_type;
    private String enabled;
    private String is_plus;
    private String suppliers_name;
    private String logo;
    /**
     * Declared as Object, so its getter returns whatever was stored, and callers must check the
     * runtime type before casting.
     */
    private Object send_by;
    private String apply_type_name;
    /**
     * send_count is an int while use_count beside it is a String, so an absent value reads
     * differently: 0 for send_count, null for use_count.
     */
    private int send_count;
    private String use_count;
    /**
     * number, zong, weishiyu and baifen have no entry in the sample list; number reads 0 and the
     * other three read null until their setters are called.
     */
    private int number;
    private String zong;
    private String weishiyu;
    private String baifen;
    private int is_get;//0否，1是
    private String use_type;//使用类型
    private String use_time;//使用时间
    /**
     * An int flag with no sample entry, so it reads 0 until setIs_ysy is called.
     */
    private int is_ysy;

    /**
     * Returns only what setInt_type_money stored. Nothing in this class derives it from
     * type_money, so the two can disagree if only one of them is updated.
     */
    public int getInt_type_money() {
        return int_type_money;
    }

    public void setInt_type_money(int int_type_money) {
        this.int_type_money = int_type_money;
    }

    /**
     * Declared after its accessors, which Java allows because methods may refer to fields declared
     * anywhere in the class.
     */
    private int int_type_money;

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

    public String getType_money() {
        return type_money;
    }

    public void setType_money(String type_money) {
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

    public String getSuppliers_name() {
        return suppliers_name;
    }

    public void setSuppliers_name(String suppliers_name) {
        this.suppliers_name = suppliers_name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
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

    public int getIs_get() {
        return is_get;
    }

    public void setIs_get(int is_get) {
        this.is_get = is_get;
    }

    public String getZong() {
        return zong;
    }

    public void setZong(String zong) {
        this.zong = zong;
    }

    public String getWeishiyu() {
        return weishiyu;
    }

    public void setWeishiyu(String weishiyu) {
        this.weishiyu = weishiyu;
    }

    public int getIs_ysy() {
        return is_ysy;
    }

    public void setIs_ysy(int is_ysy) {
        this.is_ysy = is_ysy;
    }

    public String getBaifen() {
        return baifen;
    }

    public void setBaifen(String baifen) {
        this.baifen = baifen;
    }

    public int getNumber() {
        return number;
    }

    /**
     * Plain assignment with no range check, so zero or negative counts are stored exactly as
     * given.
     */
    public void setNumber(int number) {
        this.number = number;
    }
}
