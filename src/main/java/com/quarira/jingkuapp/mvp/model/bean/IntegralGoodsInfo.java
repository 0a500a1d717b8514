/*
 * Describes one goods item as a status int plus a single DataBean, which holds text details and a
 * nested ExchangeInfoBean with the exchange_integral value. Reaching that value takes three steps,
 * getData().getExchange_info().getExchange_integral(), and each step can yield null when its level
 * was never set.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class IntegralGoodsInfo {

    /**
     * A single object, not a list as in the other beans of this package; null until setData.
     */
    private DataBean data;
    private int status;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

        /**
         * Null unless set, so guard it before reading exchange_integral.
         */
        private ExchangeInfoBean exchange_info;
        private String goods_desc;
        private String goods_name;
        private String goods_sn;
        /**
         * Holds price text already formatted; nothing here formats or parses it.
         */
        private String shop_price_formated;

        public ExchangeInfoBean getExchange_info() {
            return exchange_info;
        }

        public void setExchange_info(ExchangeInfoBean exchange_info) {
            this.exchange_info = exchange_info;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public String getShop_price_formated() {
            return shop_price_formated;
        }

        public void setShop_price_formated(String shop_price_formated) {
            this.shop_price_formated = shop_price_formated;
        }

        public static class ExchangeInfoBean {

            /**
             * A String, so any numeric comparison against a points balance requires parsing first.
             */
            private String exchange_integral;

            public String getExchange_integral() {
                return exchange_integral;
            }

            public void setExchange_integral(String exchange_integral) {
                this.exchange_integral = exchange_integral;
            }
        }
    }
}
