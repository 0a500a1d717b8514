/*
 * Presenter for the goods detail screen. Each public method fires one request through the shared
 * Api, runs it on the RxJava IO scheduler, and delivers the parsed result on the Android main
 * thread to a matching IGoodsDetailView callback held in v. Two observer styles are used.
 * BaseObserver subclasses take the activity and isShowing flag and report through onSuccess and
 * onFailing. Plain RxJava Observers pass errors as a Throwable to v.failed. Every callback checks
 * v before touching it, so a result that arrives with no view is dropped, and the plain observers
 * also log it. Every method dereferences api, so initModel must run before any request.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.ChangeNumBean;
import com.quarira.jingkuapp.mvp.model.Model;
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
import com.quarira.jingkuapp.mvp.view.iview.IGoodsDetailView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class GoodsDetailPresenter extends BasePresenter<IGoodsDetailView> {

    /**
     * Request interface obtained from Model in initModel; it stays null until then, and every
     * request method calls through it.
     */
    private Api api;

    /**
     * Creates a new Model each time it runs and keeps only the Api it returns; the Model itself is
     * not stored.
     */
    @Override
    protected void initModel() {
        Model model = new Model();
        api = model.getApi();
    }

    @Override
    protected Context context() {
        // Only delegates to BasePresenter; the override adds no behaviour of its own.
        return super.context();
    }

    //获取购物车数量
    public void getCartNumber(Activity mActivity, boolean isShowing) {
        // Only the count is fetched here; the result goes to v.getCartNum, and the empty onFailing
        // means the view gets no signal when the request fails.
        api.getCartNumber()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeNumBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(ChangeNumBean response) {
                        if (v != null) {
                            v.getCartNum(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //获取客服
    public void getCustomerService(RequestBody requestBody, Activity mActivity, boolean isShowing) {
        // Sends the caller's body unchanged and hands the CollectBean to v.getCustomerService;
        // like getCartNumber, any failure is dropped without notifying the view.
        api.getCustomerService(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.getCustomerService(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //区域申请
    public void regionApply(Activity mActivity, boolean isShowing) {
        api.regionApply()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RegionApply>(mActivity, isShowing) {
                    // Unlike the cart and customer-service calls, failures here are forwarded as a
                    // message string to v.failed.
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(RegionApply response) {
                        if (v != null) {
                            v.regionApply(response);
                        }
                    }
                });
    }

    //优惠券领取
    public void getCoupon(String typeId, Activity mActivity, boolean isShowing) {
        // typeId is passed straight through to the API; success goes to v.getCouponResult and the
        // failure message to v.failed.
        api.getCoupon(typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.getCouponResult(response);
                        }
                    }
                });
    }

    //商品详情信息
    public void goodsInfos(String goodId, int isActivity, Activity mActivity, boolean isShowing) {
        // showLoader is called on v before any null check, so the view must already be bound when
        // this method runs; the null checks below only protect the asynchronous callbacks.
        v.showLoader(goodId);
        // isActivity is passed through unchanged, as it is in getGoodsAttribute and getAttrList.
        api.goodsInfos(goodId, isActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GoodDetailBean>(mActivity, isShowing) {
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(GoodDetailBean response) {
                        if (v != null) {
                            v.goodsInfos(response);
                        }
                    }
                });
    }

    //根据id判断是否收藏
    public void getGoodsCollect(String goodId, Activity mActivity, boolean isShowing) {
        // Asks whether goodId is collected; the answer reaches v.getGoodsCollect and failures
        // reach v.failed as a message.
        api.getGoodsCollect(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.getGoodsCollect(response);
                        }
                    }
                });
    }

    //取消收藏
    public void getCollectDel(String goodId, Activity mActivity, boolean isShowing) {
        // Delegates to api.collectDel; its CollectBean goes to v.getCollectDel, and failures go to
        // v.failed.
        api.collectDel(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onFailing(String message) {
                        if (v != null) {
                            v.failed(message);
                        }
                    }

                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.getCollectDel(response);
                        }
                    }
                });
    }

    //热门推荐
    public void getHotRecommend() {
        // Like goodsInfos, this calls v.showLoader before any null check, so the view must be
        // bound; the empty string is the loader argument.
        v.showLoader("");
        api.getHotRecommend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HotBean>() {
                    // The Disposable is ignored, so the request cannot be cancelled from here; the
                    // v checks in the other callbacks are what keep a late result from reaching an
                    // absent view.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HotBean hotBean) {
                        if (v != null) {
                            // A null hotBean is skipped silently when a view exists; only a
                            // missing view is logged.
                            if (hotBean != null) {
                                v.getHotRecommend(hotBean);
                            }
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //商品详情属性
    public void getGoodsAttribute(String goodId, int isActivity) {
        // The result goes to v.getGoodsAttribute, and getCutGoodsAttribute reports to that same
        // callback, so the view cannot tell which request produced a given AttributeBean.
        api.getGoodsAttribute(goodId, isActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttributeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AttributeBean attributeBean) {
                        if (v != null) {
                            if (attributeBean != null) {
                                v.getGoodsAttribute(attributeBean);
                            }
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //切片商品属性
    public void getCutGoodsAttribute(String goodId) {
        // Cut goods use a separate endpoint that takes no isActivity flag, but the AttributeBean
        // is delivered through the same v.getGoodsAttribute callback.
        api.getCutGoodsAttribute(goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttributeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AttributeBean attributeBean) {
                        if (v != null) {
                            if (attributeBean != null) {
                                v.getGoodsAttribute(attributeBean);
                            }
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取属性列表
    public void getAttrList(String goodId, String attr, int isActivity) {
        // attr is forwarded together with goodId and isActivity; the AttrBean reaches
        // v.getAttrlist only when it is non-null.
        api.getAttrList(goodId, attr, isActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AttrBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AttrBean attrBean) {
                        if (v != null) {
                            if (attrBean != null) {
                                v.getAttrlist(attrBean);
                            }
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //修改商品数量
    public void changeGoodsNumber(RequestBody body, Activity mActivity, boolean isShowing) {
        // The response is a ChangePriceBean delivered to v.getChangePrice; failures are not
        // reported to the view.
        api.changeGoodsNumber(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangePriceBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(ChangePriceBean response) {
                        if (v != null) {
                            v.getChangePrice(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //获取切割信息
    public void getCuttingInfo(String cuttingId) {
        api.getCuttingInfo(cuttingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CuttingInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CuttingInfo cuttingInfo) {
                        // Only the view is checked here, not cuttingInfo itself, unlike the
                        // attribute and hot-list observers.
                        if (v != null) {
                            v.getCuttingInfo(cuttingInfo);
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //修改城市
    public void editArea(String id, final String beforeAddress, Activity mActivity, boolean isShowing) {
        // beforeAddress is final so the anonymous observer can capture it; it is never sent with
        // the request, only handed back to v.editArea alongside the response.
        api.editArea(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<EditAreaBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(EditAreaBean response) {
                        if (v != null) {
                            v.editArea(response, beforeAddress);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //更改收货人
    public void changeConsignee(String id, Activity mActivity, boolean isShowing) {
        // The CollectBean result goes to v.changeConsignee; failures are ignored.
        api.changeConsignee(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.changeConsignee(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //加入购物车
    public void addToCartSpec(RequestBody requestBody, Activity mActivity, boolean isShowing) {
        // Success reaches v.addToCartSpec, the callback also used by addCuttingToCart and
        // addGlassLenToCart, so the view handles all three cart additions in one place.
        api.addToCartSpec(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.addToCartSpec(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //切割商品加入购物车
    public void addCuttingToCart(RequestBody requestBody, Activity mActivity, boolean isShowing) {
        // Posts to api.addCuttingGoodsToCart but reports through v.addToCartSpec, the same
        // callback as an ordinary add-to-cart.
        api.addCuttingGoodsToCart(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null) {
                            v.addToCartSpec(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //镜片加入购物车
    public void addGlassLenToCart(RequestBody body) {
        // Uses the same view callback as the other cart additions, but with a plain Observer:
        // there is no activity or isShowing flag, and errors go to v.failed as a Throwable.
        api.addGlassLenToCart(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (v != null) {
                            v.addToCartSpec(collectBean);
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取主镜
    public void getZhuJing(String goodId, String item, final int index) {
        // index is final so the observer can capture it; it is not sent with the request, only
        // echoed back, so a call with index 2 ends in v.getZhuJing(bean, 2).
        api.getZhuJing(goodId, item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ZhuJingBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ZhuJingBean collectBean) {
                        if (v != null) {
                            v.getZhuJing(collectBean, index);
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //更改价格
    public void changePrice(RequestBody body, Activity mActivity, boolean isShowing, int index) {
        // The reply is kept as a raw ResponseBody for v.changePrice to read; index is not sent,
        // only passed back with it, and failures are not reported.
        api.changePrice(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if (v != null) {
                            v.changePrice(response, index);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}
