/*
 * Holds the state of a goods filter: a list of filter groups, each with its selectable values,
 * plus a price range, a name and a show-all flag. All three classes are plain mutable holders
 * whose getters return exactly what the setters stored, with no checks and no copies, so a list
 * obtained from a getter is the same object the bean keeps. Reference fields start null, and ints
 * and flags start at 0 or false until set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class FilterGoodsBean {

    private List<DataBean> data;
    /**
     * Both price bounds are Strings, not numbers, so nothing here orders them or checks that
     * minPrice does not exceed maxPrice; a caller comparing them has to parse each one first.
     */
    private String maxPrice;
    private String minPrice;
    private String name;
    /**
     * This flag is separate from the showAll on each DataBean; setting one leaves the others as
     * they were.
     */
    private boolean showAll;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public void setMaxPrice(String maxPrice) {
        this.maxPrice = maxPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    /**
     * One filter group. It carries attribute, brand and category id/name pairs side by side, and
     * nothing here requires any one pair to be filled or the others to be empty.
     */
    public static class DataBean {

        private String attr_id;
        private String attr_name;
        private String brand_id;
        private String brand_name;
        private String cat_id;
        private String cat_name;
        /**
         * An int rather than a boolean, so the group's selection is whatever number the setter
         * received; no range is enforced.
         */
        private int selected;
        private List<ValuesBean> values;
        private boolean showAll;

        public String getAttr_id() {
            return attr_id;
        }

        public void setAttr_id(String attr_id) {
            this.attr_id = attr_id;
        }

        public String getAttr_name() {
            return attr_name;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public String getBrand_id() {
            return brand_id;
        }

        public void setBrand_id(String brand_id) {
            this.brand_id = brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getCat_id() {
            return cat_id;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public boolean isShowAll() {
            return showAll;
        }

        public void setShowAll(boolean showAll) {
            this.showAll = showAll;
        }
    }

    /**
     * One selectable value inside a group, reached through DataBean.getValues(); its childSelected
     * int is independent of the group's selected field.
     */
    public static class ValuesBean {

        private int childSelected;
        private String id;
        private String value;

        public int getChildSelected() {
            return childSelected;
        }

        public void setChildSelected(int childSelected) {
            this.childSelected = childSelected;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
