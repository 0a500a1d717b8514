/*
 * Extends IView with the widest set of result hooks here, covering goods info, attributes, prices,
 * cart counts, collect and coupon results, hot items, area and consignee changes, cutting info and
 * customer service. Each hook gets one bean, and a few also get an extra int or String. Errors
 * come through two failed overloads.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.bean.AttrBean;
import com.quarira.jingkuapp.mvp.model.bean.AttributeBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangePriceBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CuttingInfo;
import com.quarira.jingkuapp.mvp.model.bean.EditAreaBean;
import com.quarira.jingkuapp.mvp.model.bean.GoodDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.HotBean;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;
import com.quarira.jingkuapp.mvp.model.bean.ZhuJingBean;

import okhttp3.ResponseBody;

public interface IGoodsDetailView extends IView {
    @Override
    Context context();
    void getAttrlist(AttrBean data);
    void failed(Throwable t);
    void getCartNum(ChangeNumBean data);
    void addToCartSpec(CollectBean data);
    void goodsInfos(GoodDetailBean data);
    void getGoodsCollect(CollectBean data);
    void getGoodsAttribute(AttributeBean data);
    void getChangePrice(ChangePriceBean data);
    /**
     * Gets the raw OkHttp ResponseBody, which can be read only once and should be closed after
     * reading.
     */
    void changePrice(ResponseBody data, int position);
    void getHotRecommend(HotBean data);
    void getCouponResult(CollectBean data);
    void getZhuJing(ZhuJingBean data, int position);
    void editArea(EditAreaBean data,String regionId);
    void regionApply(RegionApply data);
    void getCollectDel(CollectBean data);
    void changeConsignee(CollectBean data);
    void getCuttingInfo(CuttingInfo data);
    void getCustomerService(CollectBean data);
    /**
     * Overloads failed(Throwable), so a bare failed(null) call will not compile without a cast.
     */
    void failed(String msg);
}
