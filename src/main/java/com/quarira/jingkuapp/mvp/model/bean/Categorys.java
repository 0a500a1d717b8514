/*
 * Holds one category: an id, a name, a thumbnail string, an is_cutting int and an isClick flag,
 * set through the five-argument constructor or the setters.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class Categorys {

    private String cat_id;
    private String cat_name;
    private String thumb;
    /**
     * An int, so it is 0 when neither a constructor argument nor the setter supplies it.
     */
    private int is_cutting;
    /**
     * Read with isClick() and written with setClick(). The no-arg constructor leaves it false.
     */
    private boolean isClick;

    public String getCat_id() {
        return cat_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getIs_cutting() {
        return is_cutting;
    }

    public void setIs_cutting(int is_cutting) {
        this.is_cutting = is_cutting;
    }

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public Categorys(String cat_id, String cat_name, String thumb, int is_cutting, boolean isClick) {
        this.cat_id = cat_id;
        this.cat_name = cat_name;
        this.thumb = thumb;
        this.is_cutting = is_cutting;
        this.isClick = isClick;
    }

    public Categorys() {
    }

    @Override
    public String toString() {
        // All five fields appear: the three strings in single quotes, and the int and boolean
        // unquoted.
        return "Categorys{" +
                "cat_id='" + cat_id + '\'' +
                ", cat_name='" + cat_name + '\'' +
                ", thumb='" + thumb + '\'' +
                ", is_cutting=" + is_cutting +
                ", isClick=" + isClick +
                '}';
    }
}
