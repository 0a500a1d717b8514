/*
 * Gathers address entries, distribution info, goods, label choices, payments, supplier labels and
 * notes, totals, an info string and an int status into one holder with plain getters and setters.
 * Only GoodsListBean and its AttrsBean implement Parcelable, so a goods entry can be written to a
 * Parcel while the outer class and the other nested types cannot. Their Parcel constructors read
 * fields in exactly the order writeToParcel writes them: the typed attrs list first, then three
 * strings, then one byte for show_more.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;

import java.util.List;

public class MedicCheckout {

    private List<MyAddress> consignee_list;
    private DistributionInfoBean distributionInfo;
    private List<GoodsListBean> goods_list;
    private String info;
    private List<OrderLabelBean> order_label;
    private List<PaymentBean> payment_list;
    private int status;
    /**
     * Integers are boxed in a List, so an element could be null, and unboxing a null element into
     * an int throws NullPointerException.
     */
    private List<Integer> suppliers_labels;
    private String suppliers_notes;
    private TotalBean total;

    public List<MyAddress> getConsignee_list() {
        return consignee_list;
    }

    public void setConsignee_list(List<MyAddress> consignee_list) {
        this.consignee_list = consignee_list;
    }

    public DistributionInfoBean getDistributionInfo() {
        return distributionInfo;
    }

    public void setDistributionInfo(DistributionInfoBean distributionInfo) {
        this.distributionInfo = distributionInfo;
    }

    public List<GoodsListBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<GoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<OrderLabelBean> getOrder_label() {
        return order_label;
    }

    public void setOrder_label(List<OrderLabelBean> order_label) {
        this.order_label = order_label;
    }

    public List<PaymentBean> getPayment_list() {
        return payment_list;
    }

    public void setPayment_list(List<PaymentBean> payment_list) {
        this.payment_list = payment_list;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<Integer> getSuppliers_labels() {
        return suppliers_labels;
    }

    public void setSuppliers_labels(List<Integer> suppliers_labels) {
        this.suppliers_labels = suppliers_labels;
    }

    public String getSuppliers_notes() {
        return suppliers_notes;
    }

    public void setSuppliers_notes(String suppliers_notes) {
        this.suppliers_notes = suppliers_notes;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * deposit and shipping_fee are kept as Strings. Adding "5" and "10" with + gives "510" by
     * concatenation unless each is parsed first.
     */
    public static class DistributionInfoBean {

        private String deposit;
        private String distribution_id;
        private String shipping_fee;

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getDistribution_id() {
            return distribution_id;
        }

        public void setDistribution_id(String distribution_id) {
            this.distribution_id = distribution_id;
        }

        public String getShipping_fee() {
            return shipping_fee;
        }

        public void setShipping_fee(String shipping_fee) {
            this.shipping_fee = shipping_fee;
        }
    }

    public static class GoodsListBean implements Parcelable {

        private List<AttrsBean> attrs;
        /**
         * distribution_id also appears in DistributionInfoBean. The two are separate fields, and
         * nothing checks that they match.
         */
        private String distribution_id;
        private String goods_img;
        private String goods_name;
        private boolean show_more;

        /**
         * No-argument constructor for building an entry field by field. The Parcel constructor
         * below is reached through CREATOR.
         */
        public GoodsListBean() {
        }

        /**
         * Reads back in the order writeToParcel wrote: the typed AttrsBean list, distribution_id,
         * goods_img, goods_name, then one byte. Swapping any two reads would shift every later
         * value.
         */
        protected GoodsListBean(Parcel in) {
            // Rebuilds each element with AttrsBean.CREATOR, which is why AttrsBean must also
            // implement Parcelable.
            attrs = in.createTypedArrayList(AttrsBean.CREATOR);
            distribution_id = in.readString();
            goods_img = in.readString();
            goods_name = in.readString();
            // Any nonzero byte reads as true. writeToParcel writes only 1 for true and 0 for
            // false, so a round trip keeps the value.
            show_more = in.readByte() != 0;
        }

        /**
         * Android looks up this public static field named CREATOR to rebuild instances. Renaming
         * it or making it non-static breaks unparcelling.
         */
        public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
            @Override
            public GoodsListBean createFromParcel(Parcel in) {
                return new GoodsListBean(in);
            }

            @Override
            public GoodsListBean[] newArray(int size) {
                // Returns an array of nulls sized for the caller to fill.
                return new GoodsListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(attrs);
            dest.writeString(distribution_id);
            dest.writeString(goods_img);
            dest.writeString(goods_name);
            // true is written as 1 and false as 0. For example, show_more true yields byte 1,
            // which the constructor reads back as true.
            dest.writeByte((byte) (show_more ? 1 : 0));
        }

        public List<AttrsBean> getAttrs() {
            return attrs;
        }

        public void setAttrs(List<AttrsBean> attrs) {
            this.attrs = attrs;
        }

        public String getDistribution_id() {
            return distribution_id;
        }

        public void setDistribution_id(String distribution_id) {
            this.distribution_id = distribution_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public boolean isShow_more() {
            return show_more;
        }

        public void setShow_more(boolean show_more) {
            this.show_more = show_more;
        }

        /**
         * One attribute line of a goods entry: a list of attribute strings, with number and price
         * kept as text.
         */
        public static class AttrsBean implements Parcelable {

            private List<String> attrs;
            private String number;
            private String price;

            public AttrsBean() {
            }

            /**
             * Reads the string list, number and price in the exact order writeToParcel writes
             * them.
             */
            protected AttrsBean(Parcel in) {
                attrs = in.createStringArrayList();
                number = in.readString();
                price = in.readString();
            }

            public static final Creator<AttrsBean> CREATOR = new Creator<AttrsBean>() {
                @Override
                public AttrsBean createFromParcel(Parcel in) {
                    return new AttrsBean(in);
                }

                @Override
                public AttrsBean[] newArray(int size) {
                    return new AttrsBean[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The order here must stay attrs, number, price to match the constructor above.
                dest.writeStringList(attrs);
                dest.writeString(number);
                dest.writeString(price);
            }

            public List<String> getAttrs() {
                return attrs;
            }

            public void setAttrs(List<String> attrs) {
                this.attrs = attrs;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }

    public static class OrderLabelBean {

        /**
         * selected is an int, so code tests it against a number such as selected == 1 instead of
         * reading a boolean.
         */
        private int selected;
        private String value;

        public int getSelected() {
            return selected;
        }

        public void setSelected(int selected) {
            this.selected = selected;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class TotalBean {

        /**
         * real_pay_amount and subtotal are separate Strings. Nothing derives one from the other or
         * from the goods prices.
         */
        private String real_pay_amount;
        private String subtotal;

        public String getReal_pay_amount() {
            return real_pay_amount;
        }

        public void setReal_pay_amount(String real_pay_amount) {
            this.real_pay_amount = real_pay_amount;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }
    }
}
