/*
 * Holds a key with a leftValue string, a rightValue string and an int index.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class MyMachinInfo {

    private String key;
    private String leftValue;
    private String rightValue;
    private int index;

    /**
     * Leaves index at its default of 0, so an item built this way cannot be told apart by index
     * from one given index 0 explicitly.
     */
    public MyMachinInfo(String key, String leftValue, String rightValue) {
        this.key = key;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    /**
     * Also sets index; nothing checks its range.
     */
    public MyMachinInfo(String key, String leftValue, String rightValue, int index) {
        this.key = key;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
        this.index = index;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getLeftValue() {
        return leftValue;
    }

    public void setLeftValue(String leftValue) {
        this.leftValue = leftValue;
    }

    public String getRightValue() {
        return rightValue;
    }

    public void setRightValue(String rightValue) {
        this.rightValue = rightValue;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
