/*
 * Extends IView with hooks that receive category goods lists, cutting lists and cart-count results
 * as beans, and Throwables in failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.bean.CategoryCuttingGoods;
import com.quarira.jingkuapp.mvp.model.bean.CategoryGoodsBean;

public interface ICatGoodsView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void categoryGoods(CategoryGoodsBean data);
    void cuttingList(CategoryCuttingGoods data);
    /**
     * ChangeNumBean comes from the mvp.model package, not mvp.model.bean like the other beans
     * here.
     */
    void getCartNumber(ChangeNumBean data);
}
