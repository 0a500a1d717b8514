/*
 * Holds one record's text content, string id, list of image strings, an is_nice flag kept as a
 * String and an int status, with no logic beyond getters and setters.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class LookDisplayPhotosBean {

    private String content;
    private String id;
    /**
     * Returned without copying, so edits through getImg() change this object's list. It is null
     * until set.
     */
    private List<String> img;
    private String is_nice;
    private int status;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getIs_nice() {
        return is_nice;
    }

    public void setIs_nice(String is_nice) {
        this.is_nice = is_nice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
