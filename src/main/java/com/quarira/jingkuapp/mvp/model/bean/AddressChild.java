/*
 * One level of a nested address tree for a picker, holding a code, a display name and a list of
 * AddressChildX children. The name is what the picker shows as the label.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class AddressChild implements IPickerViewData {

    private String code;
    private String name;
    private List<AddressChildX> children;

    @Override
    public String toString() {
        return "AddressChild{" +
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

    /**
     * Returns the stored list, which stays null unless the constructor or the setter supplied one.
     */
    public List<AddressChildX> getChildren() {
        return children;
    }

    public void setChildren(List<AddressChildX> children) {
        this.children = children;
    }

    public AddressChild(String code, String name, List<AddressChildX> children) {
        this.code = code;
        this.name = name;
        this.children = children;
    }

    public AddressChild() {
    }


    @Override
    public String getPickerViewText() {
        // The picker shows only name, not code. A null name is passed through unchanged.
        return name;
    }
}
