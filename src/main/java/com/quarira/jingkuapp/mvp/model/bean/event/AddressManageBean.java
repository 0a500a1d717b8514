/*
 * Bundles an id, an address id, an int flag and a MyAddress object into one mutable value. The
 * three constructors fill different subsets of these fields, and toString prints all four.
 */
package com.quarira.jingkuapp.mvp.model.bean.event;

import com.quarira.jingkuapp.mvp.model.bean.mine.MyAddress;

public class AddressManageBean {
    private String id;
    private String addressId;
    private int isCommon;
    private MyAddress myAddress;

    public AddressManageBean() {
    }

    public AddressManageBean(String id, String addressId, int isCommon, MyAddress myAddress) {
        this.id = id;
        this.addressId = addressId;
        this.isCommon = isCommon;
        this.myAddress = myAddress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets only addressId and the flag, leaving id and myAddress null. Code reading those two
     * fields after this constructor must expect null.
     */
    public AddressManageBean(String addressId, int isCommon) {
        this.addressId = addressId;
        this.isCommon = isCommon;
    }

    public String getAddressId() {
        return addressId;
    }

    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    /**
     * Despite its boolean-style name this returns the stored int unchanged, 0 if never set.
     * Callers must compare it to a number rather than treat it as true or false.
     */
    public int isCommon() {
        return isCommon;
    }

    public void setCommon(int common) {
        isCommon = common;
    }

    public MyAddress getMyAddress() {
        return myAddress;
    }

    public void setMyAddress(MyAddress myAddress) {
        this.myAddress = myAddress;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation. myAddress appears through its own toString, or as null
        // when unset.
        return "AddressManageBean{" +
                "id='" + id + '\'' +
                ", addressId='" + addressId + '\'' +
                ", isCommon=" + isCommon +
                ", myAddress=" + myAddress +
                '}';
    }
}
