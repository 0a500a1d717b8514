/*
 * Holds a status int, an info String and one DataBean, which in turn nests a UserInfoBean with
 * twenty-seven String properties, a YwyBean with three, and an is_plus String. Every value passes
 * through plain getters and setters with no parsing, so a reader walks getData().getUser_info() or
 * getData().getYwy() and must guard each level against null, since nothing is set by default.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class LoginIndexBean {

    /**
     * A single nested object rather than a list; null until setData, so check it before reading
     * any user field.
     */
    private DataBean data;
    /**
     * Free text held beside status; nothing here ties its content to the status value.
     */
    private String info;
    /**
     * Defaults to 0 when unset, which callers cannot tell apart from a real 0.
     */
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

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
        // Accepts any int; nothing here maps it to success or failure.
        this.status = status;
    }

    /**
     * Groups is_plus, user_info and ywy; the three are independent, so any one may be null while
     * the others are set.
     */
    public static class DataBean {

        /**
         * A String, not a boolean; any test on it compares text, and null is a possible value.
         */
        private String is_plus;
        private UserInfoBean user_info;
        private YwyBean ywy;

        public String getIs_plus() {
            return is_plus;
        }

        public void setIs_plus(String is_plus) {
            this.is_plus = is_plus;
        }

        /**
         * Returns the stored reference itself, so changes made through it alter the object this
         * DataBean holds.
         */
        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public YwyBean getYwy() {
            return ywy;
        }

        /**
         * Stores the given reference as is, including null, which later makes getYwy return null.
         */
        public void setYwy(YwyBean ywy) {
            this.ywy = ywy;
        }

        /**
         * All twenty-seven properties are Strings, including amounts and points such as
         * pay_points, user_money and rank_points, and the validity start and end pairs; this class
         * parses none of them.
         */
        public static class UserInfoBean {

            private String authority;
            private String avatar;
            private String brank_permit;
            /**
             * The code_validity and zz_validity start and end pairs are stored as separate
             * Strings, with no check that start comes before end.
             */
            private String code_validity_end;
            private String code_validity_start;
            private String company;
            private String doorhead_img;
            private String fr;
            private String fsfz;
            private String medical;
            /**
             * A String separate from user_id; nothing here relates the two values.
             */
            private String member_id;
            private String mobile_phone;
            /**
             * Kept as text; parsing is needed before any arithmetic, and a null or non-numeric
             * value fails at that point rather than here.
             */
            private String pay_points;
            private String qq;
            private String rank_name;
            /**
             * Held separately from rank_name, with no check that the two agree.
             */
            private String rank_points;
            /**
             * Held as a plain String with getter and setter access like every other field; nothing
             * here clears it.
             */
            private String token;
            /**
             * Stored as a String, so comparing ids uses equals.
             */
            private String user_id;
            private String user_money;
            private String user_name;
            private String user_share;
            /**
             * Stored next to user_share as separate text; no URL parsing or validation happens
             * here.
             */
            private String user_share_url;
            private String zctel;
            private String zhizhao;
            private String zsfz;
            private String zz_validity_end;
            private String zz_validity_start;

            public String getAuthority() {
                return authority;
            }

            public void setAuthority(String authority) {
                this.authority = authority;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getBrank_permit() {
                return brank_permit;
            }

            public void setBrank_permit(String brank_permit) {
                this.brank_permit = brank_permit;
            }

            public String getCode_validity_end() {
                return code_validity_end;
            }

            public void setCode_validity_end(String code_validity_end) {
                this.code_validity_end = code_validity_end;
            }

            public String getCode_validity_start() {
                return code_validity_start;
            }

            public void setCode_validity_start(String code_validity_start) {
                this.code_validity_start = code_validity_start;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getDoorhead_img() {
                return doorhead_img;
            }

            public void setDoorhead_img(String doorhead_img) {
                this.doorhead_img = doorhead_img;
            }

            public String getFr() {
                return fr;
            }

            public void setFr(String fr) {
                this.fr = fr;
            }

            public String getFsfz() {
                return fsfz;
            }

            public void setFsfz(String fsfz) {
                this.fsfz = fsfz;
            }

            public String getMedical() {
                return medical;
            }

            public void setMedical(String medical) {
                this.medical = medical;
            }

            public String getMember_id() {
                return member_id;
            }

            public void setMember_id(String member_id) {
                this.member_id = member_id;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public String getPay_points() {
                return pay_points;
            }

            public void setPay_points(String pay_points) {
                this.pay_points = pay_points;
            }

            public String getQq() {
                return qq;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public String getRank_name() {
                return rank_name;
            }

            public void setRank_name(String rank_name) {
                this.rank_name = rank_name;
            }

            public String getRank_points() {
                return rank_points;
            }

            public void setRank_points(String rank_points) {
                this.rank_points = rank_points;
            }

            public String getToken() {
                return token;
            }

            /**
             * Replaces the stored value with no validation; passing null clears it.
             */
            public void setToken(String token) {
                this.token = token;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getUser_money() {
                return user_money;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getUser_share() {
                return user_share;
            }

            public void setUser_share(String user_share) {
                this.user_share = user_share;
            }

            public String getUser_share_url() {
                return user_share_url;
            }

            public void setUser_share_url(String user_share_url) {
                this.user_share_url = user_share_url;
            }

            public String getZctel() {
                return zctel;
            }

            public void setZctel(String zctel) {
                this.zctel = zctel;
            }

            public String getZhizhao() {
                return zhizhao;
            }

            public void setZhizhao(String zhizhao) {
                this.zhizhao = zhizhao;
            }

            public String getZsfz() {
                return zsfz;
            }

            public void setZsfz(String zsfz) {
                this.zsfz = zsfz;
            }

            public String getZz_validity_end() {
                return zz_validity_end;
            }

            public void setZz_validity_end(String zz_validity_end) {
                this.zz_validity_end = zz_validity_end;
            }

            public String getZz_validity_start() {
                return zz_validity_start;
            }

            public void setZz_validity_start(String zz_validity_start) {
                this.zz_validity_start = zz_validity_start;
            }
        }

        /**
         * Three String properties; is_ywy is text, not a boolean, so callers test it by string
         * comparison, and the whole object is null when setYwy was never called.
         */
        public static class YwyBean {

            private String is_ywy;
            private String true_name;
            /**
             * Stored as given, with no format check.
             */
            private String phone;

            public String getIs_ywy() {
                return is_ywy;
            }

            public void setIs_ywy(String is_ywy) {
                this.is_ywy = is_ywy;
            }

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }
    }
}
