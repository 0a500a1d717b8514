/*
 * Extends IView with hooks for cart results, covering the goods list, quantity changes, deletes,
 * selection changes and batch collect. Each hook receives one response bean, and errors arrive at
 * failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangeBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;

public interface ICartView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void getFlowGoods(CartShopBean data);
    /**
     * Also receives an AttrsBean, a class nested inside CartShopBean, alongside the result.
     */
    void changeNumCart(CollectBean data, CartShopBean.SuppliersGoodsListBean.GoodsListBean.AttrsBean bean);
    void delNoShop(ChangeBean data);
    void selectChangePrice(ChangeBean data);
    void dropCartGoodsSelect(ChangeBean data);
    void batchGoodsCollect(CollectBean data);
}
