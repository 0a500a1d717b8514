/*
 * Holds a status code, a goods_type string and a list of named attribute groups, each with its own
 * list of values. The types nest as MedicGoodAttibute, then DataBean, then ValuesBean. Every
 * accessor only reads or writes its field, so nothing is validated and an unset field stays null,
 * 0 or false.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class MedicGoodAttibute {

    /**
     * getData returns this same list rather than a copy, so adding to or removing from it changes
     * the bean.
     */
    private List<DataBean> data;
    private String goods_type;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Stored as a String rather than a boolean; nothing in this class turns it into a flag.
         */
        private String is_main;
        private String name;
        private List<ValuesBean> values;

        public String getIs_main() {
            return is_main;
        }

        public void setIs_main(String is_main) {
            this.is_main = is_main;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        public static class ValuesBean {

            private String id;
            private String label;
            /**
             * Starts false in each new ValuesBean until setIs_selected is called; for a boolean
             * the getter takes the is-prefix form isIs_selected.
             */
            private boolean is_selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public boolean isIs_selected() {
                return is_selected;
            }

            public void setIs_selected(boolean is_selected) {
                this.is_selected = is_selected;
            }
        }
    }
}
