/*
 * Runs six cart requests (getFlowGoods, changeProductNum, selectChangePrice, dropCartGoodsSelect,
 * batchGoodsCollect and delNoShop) through the Api built in initModel. Each runs on RxJava's io
 * scheduler, with results observed on the Android main thread. getFlowGoods uses BaseObserver and
 * forwards its onSuccess response to v. The other five use plain Observers: when v is set, onNext
 * calls hideLoader and hands a non-null response to a matching v method, otherwise it writes an
 * info log, and onError passes the Throwable to failed when v is set. Four of those five call
 * showLoader first; dropCartGoodsSelect does not.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CartShopBean;
import com.quarira.jingkuapp.mvp.model.bean.ChangeBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.view.iview.ICartView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.RequestBody;

public class CartPresenter extends BasePresenter<ICartView> {
    /**
     * Assigned only in initModel; every request method reads it.
     */
    private Api api;

    @Override
    protected void initModel() {
        // Each initModel call builds a new Model and keeps only its Api.
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * Makes no showLoader call. mActivity and isShowing are handed to BaseObserver's constructor,
     * and the response is forwarded only when v is non-null.
     */
    public void getFlowGoods(Activity mActivity,boolean isShowing) {
        api.getFlowGoods()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CartShopBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CartShopBean response) {
                        if (v != null) {
                            v.getFlowGoods(response);
                        }
                    }

                    // Left empty, so a failure message reaches neither v nor a log from here.
                    @Override
                    public void onFailing(String message) {
                    }
                });
    }

    /**
     * recId is passed both to showLoader and to the request; type goes through unchanged.
     */
    public void changeProductNum(String recId, int type) {
        v.showLoader(recId);
        api.changeProductNum(recId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        // Hiding and forwarding both need v; a null response hides the loader but
                        // forwards nothing.
                        if (v != null) {
                            v.hideLoader();
                            if (collectBean != null) {
                                // changeNumCart gets null as its second argument; only the
                                // response comes from this request.
                                v.changeNumCart(collectBean,null);
                            }
                        } else {
                            // With v null, only an info log is written, under the tag
                            // getCategorys.
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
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

    /*
     * 改变价格购物车选中状态
     * */
    public void selectChangePrice(String id, int type, int isSelect) {
        // id goes to showLoader and, with type and isSelect, to the request in that order.
        v.showLoader(id);
        api.selectChangePrice(id, type, isSelect)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangeBean changeBean) {
                        if (v != null) {
                            v.hideLoader();
                            if (changeBean != null) {
                                v.selectChangePrice(changeBean);
                            }
                        } else {
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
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

    /**
     * Makes no showLoader call, yet onNext still calls hideLoader; the RequestBody is sent as the
     * caller built it.
     */
    public void dropCartGoodsSelect(RequestBody info) {
        api.dropCartGoodsSelect(info)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangeBean changeBean) {
                        if (v != null) {
                            v.hideLoader();
                            if (changeBean != null) {
                                v.dropCartGoodsSelect(changeBean);
                            }
                        } else {
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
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

    /*
     * 批量收藏商品
     * */
    public void batchGoodsCollect(List<String> goodsIds) {
        v.showLoader("");
        // Logs the ids through List.toString, so ids 12 and 34 print as addToCartSpec: [12, 34]
        // under the tag hhh.
        Log.i("hhh", "addToCartSpec: " + goodsIds);
        api.batchGoodsCollect(goodsIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (v != null) {
                            v.hideLoader();
                            if (collectBean != null) {
                                v.batchGoodsCollect(collectBean);
                            }
                        } else {
                            // This method and delNoShop log under the tag getCollectDel, the other
                            // three Observer methods under getCategorys.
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

    /**
     * Takes no input; 1 and the text android are fixed arguments to api.delNoShop.
     */
    public void delNoShop() {
        v.showLoader("");
        api.delNoShop(1, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ChangeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ChangeBean changeBean) {
                        if (v != null) {
                            v.hideLoader();
                            if (changeBean != null) {
                                v.delNoShop(changeBean);
                            }
                        } else {
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach failed when v is set and are not logged.
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
