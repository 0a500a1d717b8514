/*
 * Holds four strings (hintValue, inputValue, url and value), each with a getter and setter and no
 * checks. inputValue and value are separate fields, so setting one never changes the other.
 */
package com.quarira.jingkuapp.mvp.model.bean.mine;

public class RegisterParams {

    private String hintValue;
    private String inputValue;
    private String url;
    private String value;

    public String getHintValue() {
        return hintValue;
    }

    public void setHintValue(String hintValue) {
        this.hintValue = hintValue;
    }

    public String getInputValue() {
        return inputValue;
    }

    public void setInputValue(String inputValue) {
        this.inputValue = inputValue;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
