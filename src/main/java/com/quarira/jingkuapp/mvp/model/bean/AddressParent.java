/*
 * Top level of the address tree. Each parent holds AddressChild entries, which in turn hold
 * AddressChildX entries, and the picker label is the name.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressParent implements IPickerViewData {

    private String code;
    private String name;
    private List<AddressChild> children;

    public AddressParent(String code, String name, List<AddressChild> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    @Override
    public String toString() {
        // children is printed through AddressChild.toString, which prints its own children, so the
        // whole subtree ends up in one string.
        return "AddressParent{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", children=" + children +
                '}';
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<AddressChild> getChildren() {
        return children;
    }

    public void setChildren(List<AddressChild> children) {
        this.children = children;
    }

    public AddressParent() {
    }

    @Override
    public String getPickerViewText() {
        // Returns name only; code is not part of the label.
        return name;
    }
}
