package com.quarira.jingkuapp.mvp.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is a reference type, so each one stays null when its key is missing from the JSON.
 */
public class BatchBean {

    /**
     * Bound to the JSON object under "qiujing". Keys inside it that QiujingBean does not declare
     * are dropped by Gson.
     */
    @SerializedName("qiujing")
    private QiujingBean qiujing;
    /**
     * Bound to "zhujing". ZhujingBean declares only nine keys, so a "-2.25" entry here would be
     * dropped.
     */
    @SerializedName("zhujing")
    private ZhujingBean zhujing;
    /**
     * Integer rather than int, so an absent status stays null. Unboxing getStatus() into an int
     * then throws NullPointerException.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * With the wildcard element type, Gson under default settings fills this list with generic
     * values: JSON objects become maps and numbers become Double.
     */
    @SerializedName("specification")
    private List<?> specification;
    /**
     * One DataBean per element of the "data" array, in array order. An absent key leaves null
     * rather than an empty list.
     */
    @SerializedName("data")
    private List<DataBean> data;

    /**
     * Returns the list itself, not a copy.
     */
    public List<?> getSpecification() {
        return specification;
    }

    public void setSpecification(List<?> specification) {
        this.specification = specification;
    }

    /**
     * Returns the live list, so callers that toggle select or change num on its rows change this
     * bean's state.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Returns null when the "qiujing" key was absent.
     */
    public QiujingBean getQiujing() {
        return qiujing;
    }

    public void setQiujing(QiujingBean qiujing) {
        this.qiujing = qiujing;
    }

    /**
     * Returns null when the "zhujing" key was absent.
     */
    public ZhujingBean getZhujing() {
        return zhujing;
    }

    public void setZhujing(ZhujingBean zhujing) {
        this.zhujing = zhujing;
    }

    /**
     * Returns null when status was absent.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Thirty-three String values keyed from "0.00" down to "-8.00" in steps of 0.25, one field per
     * key. The values stay raw strings and are not parsed in this class.
     */
    public static class QiujingBean {
        /**
         * Each field name spells its key: the minus sign becomes Minus and the decimal point
         * becomes an underscore, so "-3.75" maps to powerMinus3_75.
         */
        @SerializedName("0.00")
        private String power0_00;
        @SerializedName("-0.25")
        private String powerMinus0_25;
        @SerializedName("-0.50")
        private String powerMinus0_50;
        @SerializedName("-0.75")
        private String powerMinus0_75;
        @SerializedName("-1.00")
        private String powerMinus1_00;
        @SerializedName("-1.25")
        private String powerMinus1_25;
        @SerializedName("-1.50")
        private String powerMinus1_50;
        @SerializedName("-1.75")
        private String powerMinus1_75;
        /**
         * Keys run in 0.25 steps, so "-2.00" follows "-1.75". A key outside this run needs a new
         * annotated field plus accessors, because there is no map-style lookup.
         */
        @SerializedName("-2.00")
        private String powerMinus2_00;
        /**
         * From "-2.25" on, the keys exist only in QiujingBean; ZhujingBean stops at "-2.00".
         */
        @SerializedName("-2.25")
        private String powerMinus2_25;
        @SerializedName("-2.50")
        private String powerMinus2_50;
        @SerializedName("-2.75")
        private String powerMinus2_75;
        @SerializedName("-3.00")
        private String powerMinus3_00;
        @SerializedName("-3.25")
        private String powerMinus3_25;
        @SerializedName("-3.50")
        private String powerMinus3_50;
        @SerializedName("-3.75")
        private String powerMinus3_75;
        @SerializedName("-4.00")
        private String powerMinus4_00;
        @SerializedName("-4.25")
        private String powerMinus4_25;
        @SerializedName("-4.50")
        private String powerMinus4_50;
        @SerializedName("-4.75")
        private String powerMinus4_75;
        @SerializedName("-5.00")
        private String powerMinus5_00;
        @SerializedName("-5.25")
        private String powerMinus5_25;
        @SerializedName("-5.50")
        private String powerMinus5_50;
        @SerializedName("-5.75")
        private String powerMinus5_75;
        @SerializedName("-6.00")
        private String powerMinus6_00;
        @SerializedName("-6.25")
        private String powerMinus6_25;
        @SerializedName("-6.50")
        private String powerMinus6_50;
        @SerializedName("-6.75")
        private String powerMinus6_75;
        @SerializedName("-7.00")
        private String powerMinus7_00;
        @SerializedName("-7.25")
        private String powerMinus7_25;
        @SerializedName("-7.50")
        private String powerMinus7_50;
        @SerializedName("-7.75")
        private String powerMinus7_75;
        /**
         * This is the last key, "-8.00". Any key beyond it in the JSON is dropped.
         */
        @SerializedName("-8.00")
        private String powerMinus8_00;

        /**
         * The getters return the raw string or null, so callers that need a number must parse it
         * themselves.
         */
        public String getPower0_00() {
            return power0_00;
        }

        public void setPower0_00(String power0_00) {
            this.power0_00 = power0_00;
        }

        public String getPowerMinus0_25() {
            return powerMinus0_25;
        }

        public void setPowerMinus0_25(String powerMinus0_25) {
            this.powerMinus0_25 = powerMinus0_25;
        }

        public String getPowerMinus0_50() {
            return powerMinus0_50;
        }

        public void setPowerMinus0_50(String powerMinus0_50) {
            this.powerMinus0_50 = powerMinus0_50;
        }

        public String getPowerMinus0_75() {
            return powerMinus0_75;
        }

        public void setPowerMinus0_75(String powerMinus0_75) {
            this.powerMinus0_75 = powerMinus0_75;
        }

        public String getPowerMinus1_00() {
            return powerMinus1_00;
        }

        public void setPowerMinus1_00(String powerMinus1_00) {
            this.powerMinus1_00 = powerMinus1_00;
        }

        public String getPowerMinus1_25() {
            return powerMinus1_25;
        }

        public void setPowerMinus1_25(String powerMinus1_25) {
            this.powerMinus1_25 = powerMinus1_25;
        }

        public String getPowerMinus1_50() {
            return powerMinus1_50;
        }

        public void setPowerMinus1_50(String powerMinus1_50) {
            this.powerMinus1_50 = powerMinus1_50;
        }

        public String getPowerMinus1_75() {
            return powerMinus1_75;
        }

        public void setPowerMinus1_75(String powerMinus1_75) {
            this.powerMinus1_75 = powerMinus1_75;
        }

        public String getPowerMinus2_00() {
            return powerMinus2_00;
        }

        public void setPowerMinus2_00(String powerMinus2_00) {
            this.powerMinus2_00 = powerMinus2_00;
        }

        public String getPowerMinus2_25() {
            return powerMinus2_25;
        }

        public void setPowerMinus2_25(String powerMinus2_25) {
            this.powerMinus2_25 = powerMinus2_25;
        }

        public String getPowerMinus2_50() {
            return powerMinus2_50;
        }

        public void setPowerMinus2_50(String powerMinus2_50) {
            this.powerMinus2_50 = powerMinus2_50;
        }

        public String getPowerMinus2_75() {
            return powerMinus2_75;
        }

        public void setPowerMinus2_75(String powerMinus2_75) {
            this.powerMinus2_75 = powerMinus2_75;
        }

        public String getPowerMinus3_00() {
            return powerMinus3_00;
        }

        public void setPowerMinus3_00(String powerMinus3_00) {
            this.powerMinus3_00 = powerMinus3_00;
        }

        public String getPowerMinus3_25() {
            return powerMinus3_25;
        }

        public void setPowerMinus3_25(String powerMinus3_25) {
            this.powerMinus3_25 = powerMinus3_25;
        }

        public String getPowerMinus3_50() {
            return powerMinus3_50;
        }

        public void setPowerMinus3_50(String powerMinus3_50) {
            this.powerMinus3_50 = powerMinus3_50;
        }

        public String getPowerMinus3_75() {
            return powerMinus3_75;
        }

        public void setPowerMinus3_75(String powerMinus3_75) {
            this.powerMinus3_75 = powerMinus3_75;
        }

        public String getPowerMinus4_00() {
            return powerMinus4_00;
        }

        public void setPowerMinus4_00(String powerMinus4_00) {
            this.powerMinus4_00 = powerMinus4_00;
        }

        public String getPowerMinus4_25() {
            return powerMinus4_25;
        }

        public void setPowerMinus4_25(String powerMinus4_25) {
            this.powerMinus4_25 = powerMinus4_25;
        }

        public String getPowerMinus4_50() {
            return powerMinus4_50;
        }

        public void setPowerMinus4_50(String powerMinus4_50) {
            this.powerMinus4_50 = powerMinus4_50;
        }

        public String getPowerMinus4_75() {
            return powerMinus4_75;
        }

        public void setPowerMinus4_75(String powerMinus4_75) {
            this.powerMinus4_75 = powerMinus4_75;
        }

        public String getPowerMinus5_00() {
            return powerMinus5_00;
        }

        public void setPowerMinus5_00(String powerMinus5_00) {
            this.powerMinus5_00 = powerMinus5_00;
        }

        public String getPowerMinus5_25() {
            return powerMinus5_25;
        }

        public void setPowerMinus5_25(String powerMinus5_25) {
            this.powerMinus5_25 = powerMinus5_25;
        }

        public String getPowerMinus5_50() {
            return powerMinus5_50;
        }

        public void setPowerMinus5_50(String powerMinus5_50) {
            this.powerMinus5_50 = powerMinus5_50;
        }

        public String getPowerMinus5_75() {
            return powerMinus5_75;
        }

        public void setPowerMinus5_75(String powerMinus5_75) {
            this.powerMinus5_75 = powerMinus5_75;
        }

        public String getPowerMinus6_00() {
            return powerMinus6_00;
        }

        public void setPowerMinus6_00(String powerMinus6_00) {
            this.powerMinus6_00 = powerMinus6_00;
        }

        public String getPowerMinus6_25() {
            return powerMinus6_25;
        }

        public void setPowerMinus6_25(String powerMinus6_25) {
            this.powerMinus6_25 = powerMinus6_25;
        }

        public String getPowerMinus6_50() {
            return powerMinus6_50;
        }

        public void setPowerMinus6_50(String powerMinus6_50) {
            this.powerMinus6_50 = powerMinus6_50;
        }

        public String getPowerMinus6_75() {
            return powerMinus6_75;
        }

        public void setPowerMinus6_75(String powerMinus6_75) {
            this.powerMinus6_75 = powerMinus6_75;
        }

        public String getPowerMinus7_00() {
            return powerMinus7_00;
        }

        public void setPowerMinus7_00(String powerMinus7_00) {
            this.powerMinus7_00 = powerMinus7_00;
        }

        public String getPowerMinus7_25() {
            return powerMinus7_25;
        }

        public void setPowerMinus7_25(String powerMinus7_25) {
            this.powerMinus7_25 = powerMinus7_25;
        }

        public String getPowerMinus7_50() {
            return powerMinus7_50;
        }

        public void setPowerMinus7_50(String powerMinus7_50) {
            this.powerMinus7_50 = powerMinus7_50;
        }

        public String getPowerMinus7_75() {
            return powerMinus7_75;
        }

        public void setPowerMinus7_75(String powerMinus7_75) {
            this.powerMinus7_75 = powerMinus7_75;
        }

        public String getPowerMinus8_00() {
            return powerMinus8_00;
        }

        public void setPowerMinus8_00(String powerMinus8_00) {
            this.powerMinus8_00 = powerMinus8_00;
        }
    }

    /**
     * Uses the same key scheme as QiujingBean but only the nine keys from "0.00" to "-2.00". It is
     * a separate class, so the two cannot be assigned to each other even where their keys match.
     */
    public static class ZhujingBean {
        @SerializedName("0.00")
        private String power0_00;
        @SerializedName("-0.25")
        private String powerMinus0_25;
        @SerializedName("-0.50")
        private String powerMinus0_50;
        @SerializedName("-0.75")
        private String powerMinus0_75;
        @SerializedName("-1.00")
        private String powerMinus1_00;
        @SerializedName("-1.25")
        private String powerMinus1_25;
        @SerializedName("-1.50")
        private String powerMinus1_50;
        @SerializedName("-1.75")
        private String powerMinus1_75;
        /**
         * This is the last key this class accepts.
         */
        @SerializedName("-2.00")
        private String powerMinus2_00;

        /**
         * Returns the raw string for "0.00", or null if that key was absent.
         */
        public String getPower0_00() {
            return power0_00;
        }

        public void setPower0_00(String power0_00) {
            this.power0_00 = power0_00;
        }

        public String getPowerMinus0_25() {
            return powerMinus0_25;
        }

        public void setPowerMinus0_25(String powerMinus0_25) {
            this.powerMinus0_25 = powerMinus0_25;
        }

        public String getPowerMinus0_50() {
            return powerMinus0_50;
        }

        public void setPowerMinus0_50(String powerMinus0_50) {
            this.powerMinus0_50 = powerMinus0_50;
        }

        public String getPowerMinus0_75() {
            return powerMinus0_75;
        }

        public void setPowerMinus0_75(String powerMinus0_75) {
            this.powerMinus0_75 = powerMinus0_75;
        }

        public String getPowerMinus1_00() {
            return powerMinus1_00;
        }

        public void setPowerMinus1_00(String powerMinus1_00) {
            this.powerMinus1_00 = powerMinus1_00;
        }

        public String getPowerMinus1_25() {
            return powerMinus1_25;
        }

        public void setPowerMinus1_25(String powerMinus1_25) {
            this.powerMinus1_25 = powerMinus1_25;
        }

        public String getPowerMinus1_50() {
            return powerMinus1_50;
        }

        public void setPowerMinus1_50(String powerMinus1_50) {
            this.powerMinus1_50 = powerMinus1_50;
        }

        public String getPowerMinus1_75() {
            return powerMinus1_75;
        }

        public void setPowerMinus1_75(String powerMinus1_75) {
            this.powerMinus1_75 = powerMinus1_75;
        }

        public String getPowerMinus2_00() {
            return powerMinus2_00;
        }

        public void setPowerMinus2_00(String powerMinus2_00) {
            this.powerMinus2_00 = powerMinus2_00;
        }
    }

    /**
     * One element of the "data" array. qiu and value come from the JSON under their annotated
     * names. num, select, price and allNum have no annotation, so they are bound by field name
     * under the Gson instance's naming policy and keep their defaults when the JSON lacks them.
     */
    public static class DataBean {

        /**
         * Nested rows for this entry, or null when "qiu" is absent.
         */
        @SerializedName("qiu")
        private List<QiuBean> qiu;
        /**
         * 0 until it is set or supplied by the JSON.
         */
        private int num;
        /**
         * false until it is set or supplied. It is exposed through isSelect and setSelect, which
         * Gson does not use because it writes fields directly.
         */
        private boolean select;
        /**
         * A double, so amounts are binary floating point; 0.0 by default.
         */
        private double price;
        /**
         * 0 by default. Nothing here keeps allNum in step with num or with the qiu rows.
         */
        private int allNum;
        /**
         * The raw string from the "value" key.
         */
        @SerializedName("value")
        private String value;

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public List<QiuBean> getQiu() {
            return qiu;
        }

        /**
         * Replaces the list reference and leaves the old list unchanged.
         */
        public void setQiu(List<QiuBean> qiu) {
            this.qiu = qiu;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this DataBean's flag, not the flags of its qiu rows.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getAllNum() {
            return allNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        /**
         * One row of the qiu list, with its own num, select flag, zhu string and value. It is
         * static, so it holds no reference to an enclosing DataBean.
         */
        public static class QiuBean {

            /**
             * 0 by default.
             */
            private int num;
            /**
             * zhu has no annotation, so it is bound by field name.
             */
            private String zhu;
            /**
             * false by default. It is separate from the enclosing DataBean's select, and nothing
             * here keeps the two in step.
             */
            private boolean select;
            /**
             * Comes from the "value" key, as on DataBean.
             */
            @SerializedName("value")
            private String value;

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Toggling here changes only this row.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public String getZhu() {
                return zhu;
            }

            public void setZhu(String zhu) {
                this.zhu = zhu;
            }
        }
    }
}
