/*
 * Holds a status code and a ResponseBean that carries two lists: cate, of BonusCategoryBean, and
 * list, of ListBean groups that each hold ItemsBean entries under a label. Data is reached
 * downward through getters, getResponse, then getList, then getItems. Every accessor just stores
 * or returns a reference, so any level can be null.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class NewProduct {

    /**
     * A single nested object; reading either list means going through it first, and it is null
     * until setResponse is called.
     */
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

        private List<BonusCategoryBean> cate;
        private List<ListBean> list;

        public List<BonusCategoryBean> getCate() {
            return cate;
        }

        public void setCate(List<BonusCategoryBean> cate) {
            this.cate = cate;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * count is text and is not computed from items, so it need not match items.size().
             */
            private String count;
            private List<ItemsBean> items;
            private String label;
            /**
             * label and label_id are independent strings; setting one never updates the other.
             */
            private String label_id;
            private String logo;

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public void setItems(List<ItemsBean> items) {
                this.items = items;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getLabel_id() {
                return label_id;
            }

            public void setLabel_id(String label_id) {
                this.label_id = label_id;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public static class ItemsBean {

                private String goods_id;
                /**
                 * images is a single String, not a list, and shop_price is also text, so a caller
                 * must parse it before doing arithmetic.
                 */
                private String images;
                private String shop_price;

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getImages() {
                    return images;
                }

                public void setImages(String images) {
                    this.images = images;
                }

                public String getShop_price() {
                    return shop_price;
                }

                public void setShop_price(String shop_price) {
                    this.shop_price = shop_price;
                }
            }
        }
    }
}
