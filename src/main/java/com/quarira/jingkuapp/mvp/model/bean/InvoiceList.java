/*
 * Holds a paged list of DataBean records with an info String and page, pages and status ints. Only
 * DataBean implements Parcelable; a record is written by writeToParcel and rebuilt through
 * CREATOR, whose createFromParcel calls the protected Parcel constructor. Both sides handle the
 * nine String fields in one shared order.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceList {

    private List<DataBean> data;
    private String info;
    private int page;
    private int pages;
    /**
     * The outer status is an int while each DataBean keeps its own status as a String, so
     * comparing the two needs a conversion.
     */
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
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

    public static class DataBean implements Parcelable {

        private String addtime;
        private String consignee;
        private String inv_address;
        private String inv_sn;
        private String inv_type;
        private String mobile;
        private String money;
        private String payee;
        /**
         * Distinct from the outer int status; stored as text and parcelled like the other fields.
         */
        private String status;

        /**
         * Kept because declaring the Parcel constructor removes Java's implicit default one.
         */
        public DataBean() {
        }

        /**
         * Order must match writeToParcel exactly: the stream is positional, so if money and payee
         * were read in swapped order, the money value would land in payee.
         */
        protected DataBean(Parcel in) {
            addtime = in.readString();
            consignee = in.readString();
            inv_address = in.readString();
            inv_sn = in.readString();
            inv_type = in.readString();
            mobile = in.readString();
            money = in.readString();
            payee = in.readString();
            status = in.readString();
        }

        /**
         * Required by the Parcelable contract under this exact name; the framework calls
         * createFromParcel once per record and newArray for typed arrays whose slots start null.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 since no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(addtime);
            dest.writeString(consignee);
            dest.writeString(inv_address);
            dest.writeString(inv_sn);
            dest.writeString(inv_type);
            dest.writeString(mobile);
            dest.writeString(money);
            dest.writeString(payee);
            dest.writeString(status);
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getInv_address() {
            return inv_address;
        }

        public void setInv_address(String inv_address) {
            this.inv_address = inv_address;
        }

        public String getInv_sn() {
            return inv_sn;
        }

        public void setInv_sn(String inv_sn) {
            this.inv_sn = inv_sn;
        }

        public String getInv_type() {
            return inv_type;
        }

        public void setInv_type(String inv_type) {
            this.inv_type = inv_type;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
