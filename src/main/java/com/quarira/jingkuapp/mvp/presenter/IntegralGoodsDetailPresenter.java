/*
 * Loads an integral goods item's gallery, details and parameters, and submits an exchange
 * purchase, each through the Api built in initModel, then hands every result to the bound
 * IIntegralGoodsView. All four public methods follow one pattern: they show the loader with the
 * goods id and run the request on the io scheduler. They deliver onNext, onError and onComplete on
 * the Android main thread, so view callbacks run on the UI thread. Each callback checks the
 * inherited view field v for null before use. On success the loader is hidden in onComplete; on
 * error only failed(e) is called. initModel must run before any request method, or api is still
 * null.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsBannerBean;
import com.quarira.jingkuapp.mvp.model.bean.IntegralGoodsInfo;
import com.quarira.jingkuapp.mvp.view.iview.IIntegralGoodsView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class IntegralGoodsDetailPresenter extends BasePresenter<IIntegralGoodsView> {
    /**
     * Request service taken from a fresh Model in initModel; all four request methods share this
     * one instance.
     */
    private Api api;

    @Override
    protected void initModel() {
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    public void getIntegralGoodsGallery(String goodId){

        // v is used here without the null check the callbacks make, so this method needs a bound
        // view when called; the id itself is what showLoader receives.
        v.showLoader(goodId);
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // moves every Observer callback below onto the UI thread where the view can be updated.
        api.getIntegralGoodsGallery(goodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralGoodsBannerBean>() {
                    // The Disposable passed in is not kept anywhere in this class.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralGoodsBannerBean bean) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.getIntegralGoodsGallery(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.failed(e);
                        }
                    }

                    // onComplete follows a successful onNext, so the loader is hidden only after
                    // the gallery bean has reached the view.
                    @Override
                    public void onComplete() {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.hideLoader();
                        }
                    }
                });
    }
    /**
     * Same flow as the gallery request, but the result is an IntegralGoodsInfo bean routed to the
     * view's getIntegralGoodsInfo.
     */
    public void getIntegralGoodsInfo(String goodId){

        v.showLoader(goodId);
        api.getIntegralGoodsInfo(goodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IntegralGoodsInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(IntegralGoodsInfo bean) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.getIntegralGoodsInfo(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.hideLoader();
                        }
                    }
                });
    }
    /**
     * Fetches the item's parameters; the response is parsed as a CollectBean and passed to
     * getIntegralGoodsParameter.
     */
    public void getIntegralGoodsParameter(String goodId){

        v.showLoader(goodId);
        api.getIntegralGoodsParameter(goodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.getIntegralGoodsParameter(collectBean);
                        }else {
                            // Unlike the other onNext handlers in this class, a missing view is
                            // logged here instead of being silently ignored.
                            Log.i("getCollectDel", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.hideLoader();
                        }
                    }
                });
    }
    /**
     * Sends the exchange purchase for goodId and returns the CollectBean response to the view's
     * exchangebuy callback, with the same loader handling as the fetches.
     */
    public void exchangebuy(String goodId){

        v.showLoader(goodId);
        api.exchangebuy(goodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.exchangebuy(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (IntegralGoodsDetailPresenter.this.v != null) {
                            v.hideLoader();
                        }
                    }
                });
    }

}
