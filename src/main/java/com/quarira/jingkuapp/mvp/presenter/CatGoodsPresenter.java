/*
 * Sends catalogue requests through the shared Api and delivers the results to the bound
 * ICatGoodsView: category goods, bargain ("cutting") lists, category distribution search results
 * and the cart count. Each request runs on the io scheduler and reports back on the Android main
 * thread through a BaseObserver that receives the calling Activity and a boolean flag. Success
 * goes to a matching view method and failure messages go to failed, both only while v is non-null.
 * api is assigned only in initModel, so every fetch method depends on that having run first.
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
import com.quarira.jingkuapp.mvp.model.bean.CategoryCuttingGoods;
import com.quarira.jingkuapp.mvp.model.bean.CategoryGoodsBean;
import com.quarira.jingkuapp.mvp.view.iview.ICatGoodsView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class CatGoodsPresenter extends BasePresenter<ICatGoodsView> {

    /**
     * Shared by all four request methods below; it stays null until initModel assigns it.
     */
    private Api api;

    @Override
    protected void initModel() {
        // Each presenter builds its own Model and keeps only the Api taken from it.
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        // Delegates unchanged, so callers get whatever BasePresenter supplies.
        return super.context();
    }

    /**
     * The map becomes the request parameters; mActivity and isShow go to BaseObserver unchanged,
     * and a response reaches categoryGoods only when both the view and the response are non-null.
     */
    public void getCategoryGoods(Map<String, Object> type, Activity mActivity, boolean isShow) {

        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes the callbacks touch the view on the UI thread.
        api.categoryGoods(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoryGoodsBean>(mActivity, isShow) {
                    @Override
                    public void onSuccess(CategoryGoodsBean response) {
                        if (v != null) {
                            if (response != null) {
                                v.categoryGoods(response);
                            }
                        } else {
                            // Reached only when no view is bound when the response arrives, so the
                            // result is dropped and only logged.
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    // Failures go to the view, which keeps whatever it showed before.
                    @Override
                    public void onFailing(String message) {
                        // The message is wrapped in a Throwable so the view's failed receives the
                        // same type that the plain-Observer presenters pass.
                        if (v != null)
                            v.failed(new Throwable(message));
                    }
                });
    }

    /**
     * Unlike getCategoryGoods, there is no response null check here, so a null response is passed
     * straight to cuttingList.
     */
    public void getCuttingList(Map<String, Object> type, Activity mActivity, boolean isShowing) {
        api.cuttingList(type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoryCuttingGoods>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CategoryCuttingGoods response) {
                        if (v != null)
                            //砍价列表
                            v.cuttingList(response);
                    }

                    @Override
                    public void onFailing(String message) {
                        if (v != null)
                            v.failed(new Throwable(message));
                    }
                });
    }

    //搜索某一类的商品
    public void getCategoryDistributionGoods(Map<String, Object> map, Activity mActivity, boolean isShowing) {
        // The results use CategoryGoodsBean and the view's categoryGoods callback, the same as
        // getCategoryGoods, so the view cannot tell which request filled it.
        api.getSearchCategoryDistributionGoods(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CategoryGoodsBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CategoryGoodsBean categoryGoodsBean) {
                        if (v != null)
                            v.categoryGoods(categoryGoodsBean);
                    }

                    @Override
                    public void onFailing(String message) {
                        if (v != null)
                            v.failed(new Throwable(message));
                    }
                });
    }

    //获取购物车数量
    public void getCartNumber(Activity mActivity) {
        // The flag passed to BaseObserver is fixed at false, and there are no request parameters.
        api.getCartNumber().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChangeNumBean>(mActivity, false) {
                    @Override
                    public void onSuccess(ChangeNumBean response) {
                        if (v != null)
                            v.getCartNumber(response);
                    }

                    // The body is empty, so a failed cart-count request reaches neither the view
                    // nor the log here.
                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

}
