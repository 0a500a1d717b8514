/*
 * Holds one selectable attribute entry with an is_selected flag. The entry describes either a
 * labelled value (id, label, vid) or a goods entry (goods_name, goods_id, zhouwei), depending on
 * which constructor builds it. Fields not set by the chosen constructor stay null, and toString
 * prints all seven fields so either shape can be inspected.
 */
package com.quarira.jingkuapp.mvp.model.bean;

public class MyMainAttrsBean {
    private String id;
    private String goods_name;
    private String goods_id;
    private String zhouwei;
    private String label;
    private String vid;
    /**
     * Defaults to false when the no-argument constructor is used.
     */
    private boolean is_selected;

    public MyMainAttrsBean() {
    }

    /**
     * Fills only id, label, vid and the flag, so goods_name, goods_id and zhouwei stay null. The
     * two four-argument constructors are told apart by parameter order: a leading String picks
     * this one, a leading boolean picks the next.
     */
    public MyMainAttrsBean(String id, String label, String vid, boolean is_selected) {
        this.id = id;
        this.label = label;
        this.vid = vid;
        this.is_selected = is_selected;
    }

    public MyMainAttrsBean(boolean is_selected, String goods_name, String goods_id, String zhouwei) {
        this.is_selected = is_selected;
        this.goods_name = goods_name;
        this.goods_id = goods_id;
        this.zhouwei = zhouwei;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public boolean isIs_selected() {
        return is_selected;
    }

    public void setIs_selected(boolean is_selected) {
        this.is_selected = is_selected;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getZhouwei() {
        return zhouwei;
    }

    public void setZhouwei(String zhouwei) {
        this.zhouwei = zhouwei;
    }

    @Override
    public String toString() {
        return "MyMainAttrsBean{" +
                "goods_name='" + goods_name + '\'' +
                ", goods_id='" + goods_id + '\'' +
                ", id='" + id + '\'' +
                ", zhouwei='" + zhouwei + '\'' +
                ", label='" + label + '\'' +
                ", vid='" + vid + '\'' +
                ", is_selected=" + is_selected +
                '}';
    }
}
