/*
 * Gathers one entry's values: an int rank, text content, goods and rec ids, and a list of image
 * Strings, all set and read without validation.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class InsertEvaBean {

    /**
     * An int, so it defaults to 0 rather than null and accepts any value, negatives included.
     */
    private int comment_rank;
    private String content;
    private String goods_id;
    /**
     * setImg stores the caller's list itself, so later edits to that list show through getImg.
     */
    private List<String> img;
    private String rec_id;

    public int getComment_rank() {
        return comment_rank;
    }

    public void setComment_rank(int comment_rank) {
        this.comment_rank = comment_rank;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public String getRec_id() {
        return rec_id;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }
}
