/*
 * Extends IView with hooks for the gallery, info, parameter and exchangebuy results of integral
 * goods; errors are passed to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsBannerBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsInfo;

public interface IIntegralGoodsView extends IView {
    @Override
    Context context();
    void getIntegralGoodsGallery(IntegralGoodsBannerBean data);
    void getIntegralGoodsInfo(IntegralGoodsInfo data);
    /**
     * Parameter data arrives as CollectBean, the same type exchangebuy receives.
     */
    void getIntegralGoodsParameter(CollectBean data);
    void exchangebuy(CollectBean data);
    void failed(Throwable t);
}
