/*
 * Holds the data of one order as plain fields with getters and setters: a status code and info
 * text, a TotalBean of order-wide sums, a list of CartGoodsListBean groups, payment entries and
 * two address lists. Each CartGoodsListBean keeps its GoodsListBean lines beside its bonus lists,
 * shipping options and OrderLabelBean entries, and each line can hold AttrsBean sub-entries. No
 * method computes or validates anything; setters store what they are given and getters return the
 * stored value or reference. Only GoodsListBean and AttrsBean implement Parcelable, so a line and
 * its sub-entries can travel through an Android Parcel, while the beans around them cannot.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyChildBonus;

import java.util.List;

/**
 * Root of the tree of beans. It declares no constructor and initialises no field, so a new
 * instance reports null for every String, list and object field and 0 for every int until a setter
 * runs. It does not implement Parcelable, so it cannot be put into a Parcel or Bundle as a whole;
 * only its GoodsListBean lines can.
 */
public class TallyOrderBean {

    private String info;
    /**
     * status and the int fields below it have no range check: any int passed to a setter is kept
     * as is. An unset int also reads as 0, so a caller testing one of them cannot tell an explicit
     * 0 from a value that was never set.
     */
    private int status;
    private TotalBean total;
    private int is_surplus;
    private int is_interim;
    private int yes_bonus;
    private int no_bonus;
    /**
     * Declared as Object, so it can hold a value of any type. getIs_exchange hands it back
     * untyped, and a caller that casts it must check the runtime type first or risk a
     * ClassCastException.
     */
    private Object is_exchange;
    private int cart_machining;
    private int jump_machining;
    private int use_shi_bonus_cout;
    /**
     * Kept as a String, unlike the int fields around it. Nothing here parses it, so any numeric
     * use needs the caller to parse the text and handle null or non-numeric content itself.
     */
    private String app_discount;

    private int have_notes;
    /**
     * The four lists start as null, not as empty lists. A caller that iterates them must check for
     * null unless a setter has already supplied a list.
     */
    private List<PaymentBean> payment_list;
    private List<CartGoodsListBean> cart_goods_list;
    /**
     * consignee_list and interim_consignee_list share an element type but are separate references.
     * Setting one leaves the other untouched, and nothing in this class ties either list to the
     * is_interim value.
     */
    private List<MyAddress> consignee_list;
    private List<MyAddress> interim_consignee_list;

    public String getApp_discount() {
        return app_discount;
    }

    public void setApp_discount(String app_discount) {
        this.app_discount = app_discount;
    }

    public int getHave_notes() {
        return have_notes;
    }

    public void setHave_notes(int have_notes) {
        this.have_notes = have_notes;
    }

    public String getInfo() {
        return info;
    }

    public int getUse_shi_bonus_cout() {
        return use_shi_bonus_cout;
    }

    public void setUse_shi_bonus_cout(int use_shi_bonus_cout) {
        this.use_shi_bonus_cout = use_shi_bonus_cout;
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

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public int getIs_surplus() {
        return is_surplus;
    }

    public void setIs_surplus(int is_surplus) {
        this.is_surplus = is_surplus;
    }

    public int getIs_interim() {
        return is_interim;
    }

    public void setIs_interim(int is_interim) {
        this.is_interim = is_interim;
    }

    public int getYes_bonus() {
        return yes_bonus;
    }

    public void setYes_bonus(int yes_bonus) {
        this.yes_bonus = yes_bonus;
    }

    public int getNo_bonus() {
        return no_bonus;
    }

    public void setNo_bonus(int no_bonus) {
        this.no_bonus = no_bonus;
    }

    public Object getIs_exchange() {
        return is_exchange;
    }

    /**
     * Accepts any object, including null, without checking its type; the value is returned
     * unchanged by getIs_exchange.
     */
    public void setIs_exchange(Object is_exchange) {
        this.is_exchange = is_exchange;
    }

    public int getCart_machining() {
        return cart_machining;
    }

    public void setCart_machining(int cart_machining) {
        this.cart_machining = cart_machining;
    }

    public int getJump_machining() {
        return jump_machining;
    }

    public void setJump_machining(int jump_machining) {
        this.jump_machining = jump_machining;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing addresses through the
     * returned list changes this bean. Every list getter in this file works the same way.
     */
    public List<MyAddress> getConsignee_list() {
        return consignee_list;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up through getConsignee_list. Passing null clears the field.
     */
    public void setConsignee_list(List<MyAddress> consignee_list) {
        this.consignee_list = consignee_list;
    }

    public List<PaymentBean> getPayment_list() {
        return payment_list;
    }

    public void setPayment_list(List<PaymentBean> payment_list) {
        this.payment_list = payment_list;
    }

    public List<CartGoodsListBean> getCart_goods_list() {
        return cart_goods_list;
    }

    public void setCart_goods_list(List<CartGoodsListBean> cart_goods_list) {
        this.cart_goods_list = cart_goods_list;
    }

    public List<MyAddress> getInterim_consignee_list() {
        return interim_consignee_list;
    }

    public void setInterim_consignee_list(List<MyAddress> interim_consignee_list) {
        this.interim_consignee_list = interim_consignee_list;
    }

    /**
     * Order-wide sums. Most money values are Strings, while amount is a double and
     * will_get_integral and real_goods_count are ints. A caller mixing them has to convert between
     * text and numbers itself, because nothing here converts or cross-checks them.
     */
    public static class TotalBean {

        private String supp_subsidy_price;
        private String bonus_formated;
        private String suppliers_shipping_fee_formated;
        private String shipping_bonus_formated;
        /**
         * The only floating-point money field in TotalBean. Arithmetic on a double is binary, so
         * for example adding 0.1 and 0.2 gives 0.30000000000000004; amount_formated is a separate
         * String that nothing here keeps in step with this value.
         */
        private double amount;
        /**
         * integral is text while will_get_integral below is an int. They are independent fields,
         * and neither is derived from the other.
         */
        private String integral;
        private String amount_formated;
        private int will_get_integral;
        private String goods_price;
        private String subsidy_price;
        private String market_price;
        private String reduce_price;
        private String volume_price;
        private String formated_goods_price;
        private String formated_subsidy_price;
        /**
         * A counter stored as given. It is not computed from the count_goods values of the
         * CartGoodsListBean groups, so the total and the per-group counts can disagree if only one
         * side is updated.
         */
        private int real_goods_count;

        public int getReal_goods_count() {
            return real_goods_count;
        }

        public void setReal_goods_count(int real_goods_count) {
            this.real_goods_count = real_goods_count;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public String getMarket_price() {
            return market_price;
        }

        public void setMarket_price(String market_price) {
            this.market_price = market_price;
        }

        public String getReduce_price() {
            return reduce_price;
        }

        public void setReduce_price(String reduce_price) {
            this.reduce_price = reduce_price;
        }

        public String getVolume_price() {
            return volume_price;
        }

        public void setVolume_price(String volume_price) {
            this.volume_price = volume_price;
        }

        public String getSupp_subsidy_price() {
            return supp_subsidy_price;
        }

        public void setSupp_subsidy_price(String supp_subsidy_price) {
            this.supp_subsidy_price = supp_subsidy_price;
        }

        public String getBonus_formated() {
            return bonus_formated;
        }

        public void setBonus_formated(String bonus_formated) {
            this.bonus_formated = bonus_formated;
        }

        public String getSuppliers_shipping_fee_formated() {
            return suppliers_shipping_fee_formated;
        }

        public void setSuppliers_shipping_fee_formated(String suppliers_shipping_fee_formated) {
            this.suppliers_shipping_fee_formated = suppliers_shipping_fee_formated;
        }

        public String getShipping_bonus_formated() {
            return shipping_bonus_formated;
        }

        public void setShipping_bonus_formated(String shipping_bonus_formated) {
            this.shipping_bonus_formated = shipping_bonus_formated;
        }

        /**
         * Returns a primitive double, so an unset amount reads as 0.0 rather than null.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getAmount_formated() {
            return amount_formated;
        }

        public void setAmount_formated(String amount_formated) {
            this.amount_formated = amount_formated;
        }

        public int getWill_get_integral() {
            return will_get_integral;
        }

        public void setWill_get_integral(int will_get_integral) {
            this.will_get_integral = will_get_integral;
        }

        public String getFormated_goods_price() {
            return formated_goods_price;
        }

        public void setFormated_goods_price(String formated_goods_price) {
            this.formated_goods_price = formated_goods_price;
        }

        public String getFormated_subsidy_price() {
            return formated_subsidy_price;
        }

        public void setFormated_subsidy_price(String formated_subsidy_price) {
            this.formated_subsidy_price = formated_subsidy_price;
        }
    }



    /**
     * One group of order lines, together with the bonus lists, shipping options and order labels
     * kept beside them. It is not Parcelable, so only its GoodsListBean entries can be written to
     * a Parcel, one by one or as a typed list.
     */
    public static class CartGoodsListBean {

        private String suppliers_id;
        private String title;
        private String notes;
        private String subsidy_subtotal;
        /**
         * Three separate bonus lists with the same element type. Nothing here stops an element
         * from appearing in more than one of them or moves an element between them; any such
         * bookkeeping is left to callers.
         */
        private List<MyChildBonus> use_bonus;
        private List<MyChildBonus> no_use_bonus;
        private List<MyChildBonus> use_shipping_bonus;
        private String goods_subtotal;
        /**
         * Stored as given and not computed from goods_list. After a caller edits goods_list, the
         * two can disagree: for example, count_goods can still read 3 while the list holds two
         * lines.
         */
        private int count_goods;
        private String hl;
        private String int_shipping_free;
        private String shipping_free;
        private String format_subsidy_money;
        private String lj_free;
        /**
         * Has the same name as the TotalBean field, but it is a separate value per group. Nothing
         * here adds the group values into the total.
         */
        private int will_get_integral;
        /**
         * Like every list in this file, goods_list, shipping and order_label start as null. Their
         * getters return the stored references directly.
         */
        private List<GoodsListBean> goods_list;
        private List<ShippingBean> shipping;
        private List<OrderLabelBean> order_label;

        public String getSuppliers_id() {
            return suppliers_id;
        }

        public void setSuppliers_id(String suppliers_id) {
            this.suppliers_id = suppliers_id;
        }

        public String getTitle() {
            return title;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubsidy_subtotal() {
            return subsidy_subtotal;
        }

        public void setSubsidy_subtotal(String subsidy_subtotal) {
            this.subsidy_subtotal = subsidy_subtotal;
        }

        public List<MyChildBonus> getUse_bonus() {
            return use_bonus;
        }

        /**
         * Stores the caller's list reference, so the caller and this bean share one list
         * afterwards.
         */
        public void setUse_bonus(List<MyChildBonus> use_bonus) {
            this.use_bonus = use_bonus;
        }

        public List<MyChildBonus> getNo_use_bonus() {
            return no_use_bonus;
        }

        public void setNo_use_bonus(List<MyChildBonus> no_use_bonus) {
            this.no_use_bonus = no_use_bonus;
        }

        public List<MyChildBonus> getUse_shipping_bonus() {
            return use_shipping_bonus;
        }

        public void setUse_shipping_bonus(List<MyChildBonus> use_shipping_bonus) {
            this.use_shipping_bonus = use_shipping_bonus;
        }

        public String getGoods_subtotal() {
            return goods_subtotal;
        }

        public void setGoods_subtotal(String goods_subtotal) {
            this.goods_subtotal = goods_subtotal;
        }

        public int getCount_goods() {
            return count_goods;
        }

        public void setCount_goods(int count_goods) {
            this.count_goods = count_goods;
        }

        public String getHl() {
            return hl;
        }

        public void setHl(String hl) {
            this.hl = hl;
        }

        public String getInt_shipping_free() {
            return int_shipping_free;
        }

        public void setInt_shipping_free(String int_shipping_free) {
            this.int_shipping_free = int_shipping_free;
        }

        public String getShipping_free() {
            return shipping_free;
        }

        public void setShipping_free(String shipping_free) {
            this.shipping_free = shipping_free;
        }

        public String getFormat_subsidy_money() {
            return format_subsidy_money;
        }

        public void setFormat_subsidy_money(String format_subsidy_money) {
            this.format_subsidy_money = format_subsidy_money;
        }

        public String getLj_free() {
            return lj_free;
        }

        public void setLj_free(String lj_free) {
            this.lj_free = lj_free;
        }

        public int getWill_get_integral() {
            return will_get_integral;
        }

        public void setWill_get_integral(int will_get_integral) {
            this.will_get_integral = will_get_integral;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public void setShipping(List<ShippingBean> shipping) {
            this.shipping = shipping;
        }

        public List<OrderLabelBean> getOrder_label() {
            return order_label;
        }

        public void setOrder_label(List<OrderLabelBean> order_label) {
            this.order_label = order_label;
        }

        /**
         * Pairs a text value with a selected marker held as an int rather than a boolean. Any int
         * is accepted, so a caller must choose its own test: selected != 0 and selected == 1 give
         * different answers for a value such as 2.
         */
        public static class OrderLabelBean {


            private String value;
            private int selected;



            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getSelected() {
                return selected;
            }

            /**
             * No check is made; negative or large values are stored unchanged.
             */
            public void setSelected(int selected) {
                this.selected = selected;
            }
        }

        /**
         * One order line that can be written to, and rebuilt from, a Parcel. writeToParcel and the
         * Parcel constructor must handle the same fields in the same order: 31 Strings, two
         * booleans as bytes, the attrs list and the cutting_attr list. gift_list is not part of
         * that sequence, so a copy made through CREATOR comes back with gift_list null even when
         * the original had one.
         */
        public static class GoodsListBean implements Parcelable{

            private String rec_id;
            private String zhouwei;
            private String qiujing;
            private String zhujing;
            private String is_order;
            private String qj_is_show;
            private String supplier_id;
            private String user_id;
            private String goods_id;
            private String goods_name;
            private String goods_sn;
            private String goods_number;
            private String market_price;
            private String subsidy_price;
            private String cutting_name;
            private String supp_subsidy_price;
            private String is_real;
            private String extension_code;
            private String parent_id;
            private String is_gift;
            private String is_shipping;
            private String subsidy_subtotal;
            private String cat_id;
            private String reduce_price;
            private String pro_id;
            private String volume_price;
            private String cutting_id;
            private String g_parent_id;
            private String goods_attr_id;
            private String cart_uom;
            /**
             * is_j and show_more are the only booleans in this class. In the Parcel, each of them
             * travels as one byte.
             */
            private boolean is_j;
            private String goods_img;
            /**
             * Has a plain setter and is read back by isShow_more. It is part of the parcel
             * sequence, so its value survives a round trip through CREATOR.
             */
            private boolean show_more;
            /**
             * Each AttrsBean here is itself Parcelable and is written inside this line's parcel
             * data. Rebuilding the line therefore also builds new AttrsBean objects for it.
             */
            private List<AttrsBean> attrs;
            /**
             * A flat List of Strings, unlike the AttrsBean field of the same name, which is a list
             * of lists. Code copying between the two cannot assign one to the other directly.
             */
            private List<String> cutting_attr;

            /**
             * Neither written in writeToParcel nor read in the Parcel constructor; it exists only
             * on the instance where it was set.
             */
            private ActivitiesBean gift_list;


            public ActivitiesBean getGift_list() {
                return gift_list;
            }

            public void setGift_list(ActivitiesBean gift_list) {
                this.gift_list = gift_list;
            }

            /**
             * Holds a single title String. It does not implement Parcelable, so it cannot be
             * passed to writeTypedList or writeParcelable as it stands.
             */
            public static class ActivitiesBean{
                private String title;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

            }

            /**
             * Rebuilds a line by reading values in exactly the order writeToParcel wrote them.
             * Parcel values carry no names, so a read out of place would load a neighbouring
             * field's value or misread the data. Because it is the only declared constructor, the
             * class has no no-argument constructor.
             */
            protected GoodsListBean(Parcel in) {
                rec_id = in.readString();
                zhouwei = in.readString();
                qiujing = in.readString();
                zhujing = in.readString();
                is_order = in.readString();
                qj_is_show = in.readString();
                supplier_id = in.readString();
                user_id = in.readString();
                goods_id = in.readString();
                goods_name = in.readString();
                goods_sn = in.readString();
                goods_number = in.readString();
                market_price = in.readString();
                subsidy_price = in.readString();
                supp_subsidy_price = in.readString();
                is_real = in.readString();
                extension_code = in.readString();
                parent_id = in.readString();
                is_gift = in.readString();
                is_shipping = in.readString();
                subsidy_subtotal = in.readString();
                cat_id = in.readString();
                reduce_price = in.readString();
                pro_id = in.readString();
                volume_price = in.readString();
                cutting_id = in.readString();
                // cutting_name is the 15th field declared but the 27th value in the stream, read
                // right after cutting_id. The order to follow is the one in writeToParcel, not the
                // order of the declarations.
                cutting_name = in.readString();
                g_parent_id = in.readString();
                goods_attr_id = in.readString();
                cart_uom = in.readString();
                // A byte is read as true whenever it is not 0, so the 1 and 0 that writeToParcel
                // writes map back to true and false.
                is_j = in.readByte() != 0;
                goods_img = in.readString();
                show_more = in.readByte() != 0;
                // Reads the count written by writeTypedList, then builds each element with
                // AttrsBean.CREATOR. A null list on the writing side is stored as -1 and comes
                // back as null; an empty list comes back as an empty ArrayList.
                attrs = in.createTypedArrayList(AttrsBean.CREATOR);
                // Uses the same pattern for plain Strings and pairs with the final writeStringList
                // call; a null list stays null.
                cutting_attr = in.createStringArrayList();
            }

            /**
             * Android finds this public static final field by the name CREATOR when it rebuilds a
             * GoodsListBean from a Parcel, for instance from a Bundle or Intent extra. The field's
             * name and modifiers must therefore stay as they are.
             */
            public static final Creator<GoodsListBean> CREATOR = new Creator<GoodsListBean>() {
                @Override
                public GoodsListBean createFromParcel(Parcel in) {
                    return new GoodsListBean(in);
                }

                @Override
                public GoodsListBean[] newArray(int size) {
                    return new GoodsListBean[size];
                }
            };

            public String getCutting_name() {
                return cutting_name;
            }

            public void setCutting_name(String cutting_name) {
                this.cutting_name = cutting_name;
            }

            public List<String> getCutting_attr() {
                return cutting_attr;
            }

            public void setCutting_attr(List<String> cutting_attr) {
                this.cutting_attr = cutting_attr;
            }

            public boolean isShow_more() {
                return show_more;
            }

            public void setShow_more(boolean show_more) {
                this.show_more = show_more;
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getZhouwei() {
                return zhouwei;
            }

            public void setZhouwei(String zhouwei) {
                this.zhouwei = zhouwei;
            }

            public String getQiujing() {
                return qiujing;
            }

            public void setQiujing(String qiujing) {
                this.qiujing = qiujing;
            }

            public String getZhujing() {
                return zhujing;
            }

            public void setZhujing(String zhujing) {
                this.zhujing = zhujing;
            }

            public String getIs_order() {
                return is_order;
            }

            public void setIs_order(String is_order) {
                this.is_order = is_order;
            }

            public String getQj_is_show() {
                return qj_is_show;
            }

            public void setQj_is_show(String qj_is_show) {
                this.qj_is_show = qj_is_show;
            }

            public String getSupplier_id() {
                return supplier_id;
            }

            public void setSupplier_id(String supplier_id) {
                this.supplier_id = supplier_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getMarket_price() {
                return market_price;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public void setSubsidy_price(String subsidy_price) {
                this.subsidy_price = subsidy_price;
            }

            public String getSupp_subsidy_price() {
                return supp_subsidy_price;
            }

            public void setSupp_subsidy_price(String supp_subsidy_price) {
                this.supp_subsidy_price = supp_subsidy_price;
            }

            public String getIs_real() {
                return is_real;
            }

            public void setIs_real(String is_real) {
                this.is_real = is_real;
            }

            public String getExtension_code() {
                return extension_code;
            }

            public void setExtension_code(String extension_code) {
                this.extension_code = extension_code;
            }

            public String getParent_id() {
                return parent_id;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public String getIs_gift() {
                return is_gift;
            }

            public void setIs_gift(String is_gift) {
                this.is_gift = is_gift;
            }

            public String getIs_shipping() {
                return is_shipping;
            }

            public void setIs_shipping(String is_shipping) {
                this.is_shipping = is_shipping;
            }

            public String getSubsidy_subtotal() {
                return subsidy_subtotal;
            }

            public void setSubsidy_subtotal(String subsidy_subtotal) {
                this.subsidy_subtotal = subsidy_subtotal;
            }

            public String getCat_id() {
                return cat_id;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public String getReduce_price() {
                return reduce_price;
            }

            public void setReduce_price(String reduce_price) {
                this.reduce_price = reduce_price;
            }

            public String getPro_id() {
                return pro_id;
            }

            public void setPro_id(String pro_id) {
                this.pro_id = pro_id;
            }

            public String getVolume_price() {
                return volume_price;
            }

            public void setVolume_price(String volume_price) {
                this.volume_price = volume_price;
            }

            public String getCutting_id() {
                return cutting_id;
            }

            public void setCutting_id(String cutting_id) {
                this.cutting_id = cutting_id;
            }

            public String getG_parent_id() {
                return g_parent_id;
            }

            public void setG_parent_id(String g_parent_id) {
                this.g_parent_id = g_parent_id;
            }

            public String getGoods_attr_id() {
                return goods_attr_id;
            }

            public void setGoods_attr_id(String goods_attr_id) {
                this.goods_attr_id = goods_attr_id;
            }

            public String getCart_uom() {
                return cart_uom;
            }

            public void setCart_uom(String cart_uom) {
                this.cart_uom = cart_uom;
            }

            /**
             * Boolean getters take an is- prefix, so the field is_j gives the doubled name isIs_j;
             * callers use that name.
             */
            public boolean isIs_j() {
                return is_j;
            }

            public void setIs_j(boolean is_j) {
                this.is_j = is_j;
            }

            public String getGoods_img() {
                return goods_img;
            }

            public void setGoods_img(String goods_img) {
                this.goods_img = goods_img;
            }

            public List<AttrsBean> getAttrs() {
                return attrs;
            }

            public void setAttrs(List<AttrsBean> attrs) {
                this.attrs = attrs;
            }

            /**
             * 0 means the flattened data holds no file descriptors, and none of the fields is of
             * that kind.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(rec_id);
                dest.writeString(zhouwei);
                dest.writeString(qiujing);
                dest.writeString(zhujing);
                dest.writeString(is_order);
                dest.writeString(qj_is_show);
                dest.writeString(supplier_id);
                dest.writeString(user_id);
                dest.writeString(goods_id);
                dest.writeString(goods_name);
                dest.writeString(goods_sn);
                dest.writeString(goods_number);
                dest.writeString(market_price);
                dest.writeString(subsidy_price);
                dest.writeString(supp_subsidy_price);
                dest.writeString(is_real);
                dest.writeString(extension_code);
                dest.writeString(parent_id);
                dest.writeString(is_gift);
                dest.writeString(is_shipping);
                dest.writeString(subsidy_subtotal);
                dest.writeString(cat_id);
                dest.writeString(reduce_price);
                dest.writeString(pro_id);
                dest.writeString(volume_price);
                dest.writeString(cutting_id);
                dest.writeString(cutting_name);
                dest.writeString(g_parent_id);
                dest.writeString(goods_attr_id);
                dest.writeString(cart_uom);
                // Stores the boolean as one byte, 1 for true and 0 for false, which the
                // constructor turns back into a boolean by comparing with 0.
                dest.writeByte((byte) (is_j ? 1 : 0));
                dest.writeString(goods_img);
                dest.writeByte((byte) (show_more ? 1 : 0));
                // Writes the element count and then each AttrsBean through its own writeToParcel.
                // A null list is written as -1, so the reader returns null.
                dest.writeTypedList(attrs);
                // The last value in the stream, so the constructor must read it last as well, with
                // createStringArrayList.
                dest.writeStringList(cutting_attr);
            }

            /**
             * A sub-entry of a line. It is Parcelable on its own so that GoodsListBean can write a
             * typed list of them. Its write and read cover 23 Strings, one double and the attrs
             * list; cutting_attr is left out of both, so it is null in any instance rebuilt from a
             * Parcel.
             */
            public static class AttrsBean implements Parcelable{

                private String old_subtotal;
                private String format_old_subtotal;
                private String cutting_id;
                private String rec_id;
                private String supplier_id;
                private String goods_id;
                private String pro_id;
                /**
                 * The only AttrsBean field outside the parcel sequence. It holds nested lists of
                 * Strings and, unlike the flat field of the same name in GoodsListBean, is not
                 * carried across a round trip.
                 */
                private List<List<String>> cutting_attr;

                private String goods_name;
                private String goods_sn;
                private String goods_number;
                private String subsidy_price;
                private String supp_subsidy_price;
                private String reduce_price;
                private String volume_price;
                /**
                 * goodsPrice and goods_price are two separate fields, each written and read in
                 * turn as the 15th and 16th Strings. Setting one leaves the other unchanged.
                 */
                private String goodsPrice;
                private String goods_price;
                /**
                 * Held as a double, not text. It travels with writeDouble and readDouble, and an
                 * unset value reads as 0.0.
                 */
                private double formated_subtotal;
                private String is_gift;
                private String is_shipping;
                private String parent_id;
                private String extension_code;
                private String qiujing;
                private String zhujing;
                private String zhouwei;
                private List<String> attrs;

                /**
                 * Reads values in the same order as writeToParcel below: 16 Strings, then the
                 * double, then 7 more Strings, then the attrs list. As in GoodsListBean, this is
                 * the only declared constructor.
                 */
                protected AttrsBean(Parcel in) {
                    old_subtotal = in.readString();
                    format_old_subtotal = in.readString();
                    cutting_id = in.readString();
                    rec_id = in.readString();
                    supplier_id = in.readString();
                    goods_id = in.readString();
                    pro_id = in.readString();
                    goods_name = in.readString();
                    goods_sn = in.readString();
                    goods_number = in.readString();
                    subsidy_price = in.readString();
                    supp_subsidy_price = in.readString();
                    reduce_price = in.readString();
                    volume_price = in.readString();
                    goodsPrice = in.readString();
                    goods_price = in.readString();
                    // The only non-String scalar in the stream, read between goods_price and
                    // is_gift. Reading it at any other position would misalign every value after
                    // it.
                    formated_subtotal = in.readDouble();
                    is_gift = in.readString();
                    is_shipping = in.readString();
                    parent_id = in.readString();
                    extension_code = in.readString();
                    qiujing = in.readString();
                    zhujing = in.readString();
                    zhouwei = in.readString();
                    // Here attrs is a List of Strings, unlike GoodsListBean.attrs, which holds
                    // AttrsBean objects.
                    attrs = in.createStringArrayList();
                }

                /**
                 * GoodsListBean's constructor passes this field to createTypedArrayList, so
                 * changing its type or name breaks how lines are rebuilt.
                 */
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

                /**
                 * Returns the stored nested list itself. Changes to the inner lists through it are
                 * seen by this bean.
                 */
                public List<List<String>> getCutting_attr() {
                    return cutting_attr;
                }

                public void setCutting_attr(List<List<String>> cutting_attr) {
                    this.cutting_attr = cutting_attr;
                }

                public String getOld_subtotal() {
                    return old_subtotal;
                }

                public void setOld_subtotal(String old_subtotal) {
                    this.old_subtotal = old_subtotal;
                }

                public String getFormat_old_subtotal() {
                    return format_old_subtotal;
                }

                public void setFormat_old_subtotal(String format_old_subtotal) {
                    this.format_old_subtotal = format_old_subtotal;
                }

                public String getCutting_id() {
                    return cutting_id;
                }

                public void setCutting_id(String cutting_id) {
                    this.cutting_id = cutting_id;
                }

                public String getRec_id() {
                    return rec_id;
                }

                public void setRec_id(String rec_id) {
                    this.rec_id = rec_id;
                }

                public String getSupplier_id() {
                    return supplier_id;
                }

                public void setSupplier_id(String supplier_id) {
                    this.supplier_id = supplier_id;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public String getPro_id() {
                    return pro_id;
                }

                public void setPro_id(String pro_id) {
                    this.pro_id = pro_id;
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

                public String getGoods_number() {
                    return goods_number;
                }

                public void setGoods_number(String goods_number) {
                    this.goods_number = goods_number;
                }

                public String getSubsidy_price() {
                    return subsidy_price;
                }

                public void setSubsidy_price(String subsidy_price) {
                    this.subsidy_price = subsidy_price;
                }

                public String getSupp_subsidy_price() {
                    return supp_subsidy_price;
                }

                public void setSupp_subsidy_price(String supp_subsidy_price) {
                    this.supp_subsidy_price = supp_subsidy_price;
                }

                public String getReduce_price() {
                    return reduce_price;
                }

                public void setReduce_price(String reduce_price) {
                    this.reduce_price = reduce_price;
                }

                public String getVolume_price() {
                    return volume_price;
                }

                public void setVolume_price(String volume_price) {
                    this.volume_price = volume_price;
                }

                public String getGoodsPrice() {
                    return goodsPrice;
                }

                public void setGoodsPrice(String goodsPrice) {
                    this.goodsPrice = goodsPrice;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                /**
                 * Returns a primitive double, so a missing value cannot be told apart from 0.0.
                 */
                public double getFormated_subtotal() {
                    return formated_subtotal;
                }

                public void setFormated_subtotal(double formated_subtotal) {
                    this.formated_subtotal = formated_subtotal;
                }

                public String getIs_gift() {
                    return is_gift;
                }

                public void setIs_gift(String is_gift) {
                    this.is_gift = is_gift;
                }

                public String getIs_shipping() {
                    return is_shipping;
                }

                public void setIs_shipping(String is_shipping) {
                    this.is_shipping = is_shipping;
                }

                public String getParent_id() {
                    return parent_id;
                }

                public void setParent_id(String parent_id) {
                    this.parent_id = parent_id;
                }

                public String getExtension_code() {
                    return extension_code;
                }

                public void setExtension_code(String extension_code) {
                    this.extension_code = extension_code;
                }

                public String getQiujing() {
                    return qiujing;
                }

                public void setQiujing(String qiujing) {
                    this.qiujing = qiujing;
                }

                public String getZhujing() {
                    return zhujing;
                }

                public void setZhujing(String zhujing) {
                    this.zhujing = zhujing;
                }

                public String getZhouwei() {
                    return zhouwei;
                }

                public void setZhouwei(String zhouwei) {
                    this.zhouwei = zhouwei;
                }

                public List<String> getAttrs() {
                    return attrs;
                }

                public void setAttrs(List<String> attrs) {
                    this.attrs = attrs;
                }

                /**
                 * 0 because no field is a file descriptor.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(old_subtotal);
                    dest.writeString(format_old_subtotal);
                    dest.writeString(cutting_id);
                    dest.writeString(rec_id);
                    dest.writeString(supplier_id);
                    dest.writeString(goods_id);
                    dest.writeString(pro_id);
                    dest.writeString(goods_name);
                    dest.writeString(goods_sn);
                    dest.writeString(goods_number);
                    dest.writeString(subsidy_price);
                    dest.writeString(supp_subsidy_price);
                    dest.writeString(reduce_price);
                    dest.writeString(volume_price);
                    dest.writeString(goodsPrice);
                    dest.writeString(goods_price);
                    // Written between goods_price and is_gift, matching the readDouble position in
                    // the constructor.
                    dest.writeDouble(formated_subtotal);
                    dest.writeString(is_gift);
                    dest.writeString(is_shipping);
                    dest.writeString(parent_id);
                    dest.writeString(extension_code);
                    dest.writeString(qiujing);
                    dest.writeString(zhujing);
                    dest.writeString(zhouwei);
                    // The last value in the stream, matching the final createStringArrayList call
                    // in the constructor.
                    dest.writeStringList(attrs);
                }
            }
        }
    }

}
