/*
 * Holds a response as nested plain objects: a top-level status and a ResponseBean that groups an
 * InfoBean, a list of ServiceBean options, a UserBean and a plus flag. Data reaches callers only
 * through chained getters such as getResponse().getService(), and any link in that chain is null
 * until set, so each must be checked. The selected flag on each ServiceBean is the one field here
 * that setSelected changes in place.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class CouponVipBean {

    private ResponseBean response;
    private int status;

    public ResponseBean getResponse() {
        return response;
    }

    public void setResponse(ResponseBean response) {
        this.response = response;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResponseBean {

        /**
         * Unlike the info field of sibling beans, this one is an InfoBean object rather than a
         * message string.
         */
        private InfoBean info;
        private List<ServiceBean> service;
        private UserBean user;
        /**
         * Defaults to false when never set.
         */
        private boolean plus;

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public List<ServiceBean> getService() {
            return service;
        }

        public void setService(List<ServiceBean> service) {
            this.service = service;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public boolean isPlus() {
            return plus;
        }

        public void setPlus(boolean plus) {
            this.plus = plus;
        }

        /**
         * One option; attr, discount, id, origin_price and price are all Strings, so price and
         * origin_price must be parsed before comparing: as strings "90" sorts after "100", while
         * as numbers 90 is less than 100.
         */
        public static class ServiceBean {

            private String attr;
            private String discount;
            private String id;
            private String origin_price;
            private String price;
            /**
             * Starts false and changes only through setSelected; nothing here clears the flag on
             * other ServiceBean entries when one is set, so keeping a single selection is up to
             * the caller.
             */
            private boolean selected;

            public String getAttr() {
                return attr;
            }

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getOrigin_price() {
                return origin_price;
            }

            public void setOrigin_price(String origin_price) {
                this.origin_price = origin_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }

        /**
         * end_time, member_type and shipping_bonus_number are kept as Strings, so no date or
         * number parsing happens here.
         */
        public static class InfoBean {

            private String end_time;
            private String member_type;
            private String shipping_bonus_number;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getMember_type() {
                return member_type;
            }

            public void setMember_type(String member_type) {
                this.member_type = member_type;
            }

            public String getShipping_bonus_number() {
                return shipping_bonus_number;
            }

            public void setShipping_bonus_number(String shipping_bonus_number) {
                this.shipping_bonus_number = shipping_bonus_number;
            }
        }

        /**
         * Holds an avatar string and a username; both are null until set.
         */
        public static class UserBean {

            private String avatar;
            private String username;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
