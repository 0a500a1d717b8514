/*
 * Holds a status code, an info message and one DataBean that groups account values with two nested
 * objects, UserInfoBean and YwyBean. Each class only stores and returns its fields, so the nesting
 * is the whole structure. A reader walks getData, then getUser_info or getYwy, and must expect
 * null at each step where that part was never set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class MineInfoBean {

    /**
     * A single object, not a list; it is null when no data was set.
     */
    private DataBean data;
    /**
     * info is text kept beside status; nothing in this class ties one to the other.
     */
    private String info;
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
        this.status = status;
    }

    public static class DataBean {

        private String avatar;
        /**
         * integral and user_money are Strings, so no number format is enforced, and parsing them
         * for arithmetic can fail on non-numeric text.
         */
        private String integral;
        /**
         * is_plus is a String here, while OrderDetailBean.GoodsListBean stores is_plus as an int
         * and OrderBean keeps is_pluss as a boolean, so code comparing them must convert between
         * the three types.
         */
        private String is_plus;
        /**
         * UserInfoBean repeats avatar and user_name, but those are separate fields from the ones
         * on DataBean, so setting one copy leaves the other unchanged.
         */
        private UserInfoBean user_info;
        private String user_money;
        private String user_name;
        /**
         * ywy wraps the single field is_ywy rather than holding it directly. Reading it takes
         * getYwy().getIs_ywy(), and the first call can return null.
         */
        private YwyBean ywy;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIs_plus() {
            return is_plus;
        }

        public void setIs_plus(String is_plus) {
            this.is_plus = is_plus;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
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

        public YwyBean getYwy() {
            return ywy;
        }

        public void setYwy(YwyBean ywy) {
            this.ywy = ywy;
        }

        /**
         * Profile fields, each a plain String with no format check; mobile_phone and qq are not
         * validated as numbers.
         */
        public static class UserInfoBean {

            private String address;
            private String avatar;
            private String company;
            private String medical;
            private String mobile_phone;
            private String qq;
            private String rank_name;
            private String true_name;
            private String user_name;
            private String zhizhao;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getCompany() {
                return company;
            }

            public void setCompany(String company) {
                this.company = company;
            }

            public String getMedical() {
                return medical;
            }

            public void setMedical(String medical) {
                this.medical = medical;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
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

            public String getTrue_name() {
                return true_name;
            }

            public void setTrue_name(String true_name) {
                this.true_name = true_name;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public String getZhizhao() {
                return zhizhao;
            }

            public void setZhizhao(String zhizhao) {
                this.zhizhao = zhizhao;
            }
        }

        public static class YwyBean {

            private String is_ywy;

            public String getIs_ywy() {
                return is_ywy;
            }

            public void setIs_ywy(String is_ywy) {
                this.is_ywy = is_ywy;
            }
        }
    }
}
