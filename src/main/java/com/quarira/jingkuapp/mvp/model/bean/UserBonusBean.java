/*
 * Holds a page of bonus data: six total strings (all_bonus, all_platform_bonus,
 * freight_charge_bonus, good_bonus, shop_bonus, to_mirror_process_bonus), page and pages ints, a
 * status int, and the entries in data. Each DataBean groups a list of ListBean bonus types under
 * one nested SupplierInfoBean, so the nesting runs from the bean to the data list to a
 * per-supplier list. That nested SupplierInfoBean is its own type, with a logo, an int
 * suppliers_id and a name. No accessor checks, copies or computes anything.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class UserBonusBean {

    /**
     * The totals are Strings set independently of data; the class does not add up type_money
     * values, so a total can disagree with the entries.
     */
    private String all_bonus;
    private String all_platform_bonus;
    private List<DataBean> data;
    private String freight_charge_bonus;
    /**
     * page and pages are ints that read 0 until set, with no bounds check between them.
     */
    private int page;
    private int pages;
    private int status;
    private String good_bonus;
    private String shop_bonus;
    private String to_mirror_process_bonus;

    public String getAll_bonus() {
        return all_bonus;
    }

    public void setAll_bonus(String all_bonus) {
        this.all_bonus = all_bonus;
    }

    public String getAll_platform_bonus() {
        return all_platform_bonus;
    }

    public void setAll_platform_bonus(String all_platform_bonus) {
        this.all_platform_bonus = all_platform_bonus;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getFreight_charge_bonus() {
        return freight_charge_bonus;
    }

    public void setFreight_charge_bonus(String freight_charge_bonus) {
        this.freight_charge_bonus = freight_charge_bonus;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGood_bonus() {
        return good_bonus;
    }

    public void setGood_bonus(String good_bonus) {
        this.good_bonus = good_bonus;
    }

    public String getShop_bonus() {
        return shop_bonus;
    }

    public void setShop_bonus(String shop_bonus) {
        this.shop_bonus = shop_bonus;
    }

    public String getTo_mirror_process_bonus() {
        return to_mirror_process_bonus;
    }

    public void setTo_mirror_process_bonus(String to_mirror_process_bonus) {
        this.to_mirror_process_bonus = to_mirror_process_bonus;
    }

    public static class DataBean {

        private List<ListBean> list;
        /**
         * Inside DataBean, the simple name SupplierInfoBean refers to the member class declared
         * below, not to the top-level SupplierInfoBean, because a member type in scope shadows a
         * package-level type with the same name.
         */
        private SupplierInfoBean supplier_info;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public SupplierInfoBean getSupplier_info() {
            return supplier_info;
        }

        public void setSupplier_info(SupplierInfoBean supplier_info) {
            this.supplier_info = supplier_info;
        }

        public static class ListBean {

            /**
             * min_goods_amount and type_money are text, so checking an order of 250 against a
             * min_goods_amount of "200" means parsing this value first.
             */
            private String min_goods_amount;
            private String type_id;
            private String type_money;
            private String type_name;
            /**
             * use_end_date is a String; no date parsing or expiry check is done here.
             */
            private String use_end_date;

            public String getMin_goods_amount() {
                return min_goods_amount;
            }

            public void setMin_goods_amount(String min_goods_amount) {
                this.min_goods_amount = min_goods_amount;
            }

            public String getType_id() {
                return type_id;
            }

            public void setType_id(String type_id) {
                this.type_id = type_id;
            }

            public String getType_money() {
                return type_money;
            }

            public void setType_money(String type_money) {
                this.type_money = type_money;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public String getUse_end_date() {
                return use_end_date;
            }

            public void setUse_end_date(String use_end_date) {
                this.use_end_date = use_end_date;
            }
        }

        public static class SupplierInfoBean {

            private String logo;
            /**
             * suppliers_id is an int here, so it reads 0 when never set, which cannot be told
             * apart from an id that really is 0.
             */
            private int suppliers_id;
            private String suppliers_name;

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public int getSuppliers_id() {
                return suppliers_id;
            }

            public void setSuppliers_id(int suppliers_id) {
                this.suppliers_id = suppliers_id;
            }

            public String getSuppliers_name() {
                return suppliers_name;
            }

            public void setSuppliers_name(String suppliers_name) {
                this.suppliers_name = suppliers_name;
            }
        }
    }
}
