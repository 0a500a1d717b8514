/*
 * Pairs a list of StoreGoodsBean items with a count, status and info; the index and promote beans
 * hold the same item type.
 */
package com.quarira.jingkuapp.mvp.model.bean;

import java.util.List;

public class SupplierCategoryBean {

    /**
     * count is a String and is not derived from goods, so it can differ from goods.size().
     */
    private String count;
    private List<StoreGoodsBean> goods;
    private String info;
    private int status;

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public List<StoreGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<StoreGoodsBean> goods) {
        this.goods = goods;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
