/*
 * Holds a paged list of DataBean records with page, pages and status ints. Only DataBean
 * implements Parcelable, so a single record can travel in an Intent or Bundle and be rebuilt
 * elsewhere, while the outer holder is not Parcelable itself. The round trip runs writeToParcel on
 * the sending side and CREATOR.createFromParcel, which calls the Parcel constructor, on the
 * receiving side; both must walk the eleven String fields in the same order.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InvoiceInfoManage {

    private List<DataBean> data;
    private int page;
    private int pages;
    private int status;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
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

    /**
     * Eleven String fields, all nullable; Parcel.writeString and readString carry null through the
     * round trip unchanged.
     */
    public static class DataBean implements Parcelable {

        private String address;
        private String bank_name;
        private String bank_sn;
        private String company;
        private String inv_type;
        private String ivid;
        private String payee;
        private String taxpayer_num;
        private String tel;
        private String type;
        private String yyzz;

        /**
         * Kept because declaring the Parcel constructor removes Java's implicit default one, and
         * plain new DataBean() and reflective creation both need a no-arg constructor.
         */
        public DataBean() {
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; a Parcel has no field
         * names, so swapping two reads here but not there would put, say, the bank_name value into
         * address.
         */
        protected DataBean(Parcel in) {
            address = in.readString();
            bank_name = in.readString();
            bank_sn = in.readString();
            company = in.readString();
            inv_type = in.readString();
            ivid = in.readString();
            payee = in.readString();
            taxpayer_num = in.readString();
            tel = in.readString();
            type = in.readString();
            yyzz = in.readString();
        }

        /**
         * The Android framework looks this static field up by name to rebuild DataBean objects and
         * typed arrays, so it must stay public static final and named CREATOR.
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
            // 0 declares no file descriptors among the contents, which holds because every field
            // is a String.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(address);
            dest.writeString(bank_name);
            dest.writeString(bank_sn);
            dest.writeString(company);
            dest.writeString(inv_type);
            dest.writeString(ivid);
            dest.writeString(payee);
            dest.writeString(taxpayer_num);
            dest.writeString(tel);
            dest.writeString(type);
            dest.writeString(yyzz);
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBank_sn() {
            return bank_sn;
        }

        public void setBank_sn(String bank_sn) {
            this.bank_sn = bank_sn;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getInv_type() {
            return inv_type;
        }

        public void setInv_type(String inv_type) {
            this.inv_type = inv_type;
        }

        public String getIvid() {
            return ivid;
        }

        public void setIvid(String ivid) {
            this.ivid = ivid;
        }

        public String getPayee() {
            return payee;
        }

        public void setPayee(String payee) {
            this.payee = payee;
        }

        public String getTaxpayer_num() {
            return taxpayer_num;
        }

        public void setTaxpayer_num(String taxpayer_num) {
            this.taxpayer_num = taxpayer_num;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getYyzz() {
            return yyzz;
        }

        public void setYyzz(String yyzz) {
            this.yyzz = yyzz;
        }
    }
}
