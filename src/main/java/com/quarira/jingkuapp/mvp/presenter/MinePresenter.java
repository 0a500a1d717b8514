/*
 * Fetches user counts, user info, customer service data, region application data and plus status
 * for the bound IMineView. Four methods use a plain Observer subscribed on io and observed on the
 * main thread. getCustomerService instead uses BaseObserver, built from an Activity and a showing
 * flag, with onSuccess and onFailing hooks. Loader handling differs: regionApply and whetherIsPlus
 * show it and hide it in onNext, getUserCount only hides it, getUserInfo never touches it, and
 * getCustomerService only shows it. whetherIsPlus hands the raw ResponseBody to the view when one
 * is bound and closes it here otherwise.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.RegionApply;
import com.quarira.jingkuapp.mvp.model.bean.UserCountBean;
import com.quarira.jingkuapp.mvp.view.iview.IMineView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class MinePresenter extends BasePresenter<IMineView> {
    /**
     * Set in initModel from a new Model; every request method here reads it.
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

    //获取用户统计
    public void getUserCount() {

        // No loader is shown before this request, yet onNext hides it.
        api.getUserCount().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UserCountBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UserCountBean userCountBean) {
                        // With a view bound, the loader is hidden even when the bean is null, but
                        // getUserCount is called only for a non-null bean.
                        if (MinePresenter.this.v != null) {
                            v.hideLoader();

                            if (userCountBean != null) {
                                v.getUserCount(userCountBean);
                            }

                        } else {
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (MinePresenter.this.v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取客服信息
    public void getCustomerService(RequestBody body,Activity mActivity,boolean isShowing) {
        v.showLoader("");
        api.getCustomerService(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity,isShowing) {

                    @Override
                    public void onSuccess(CollectBean response) {
                        if (MinePresenter.this.v != null) {
                            v.getCustomerService(response);
                        }
                    }

                    // A failure produces no view callback, and nothing in this method hides the
                    // loader it showed.
                    @Override
                    public void onFailing(String str) {

                    }
                });

    }


    //获取用户信息
    public void getUserInfo() {

        // Runs without loader calls; a null MineInfoBean is dropped without notifying the view.
        api.getUserInfo().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineInfoBean mineInfoBean) {
                        if (MinePresenter.this.v != null) {

                            if (mineInfoBean != null) {
                                v.getMineInfo(mineInfoBean);
                            }

                        } else {
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (MinePresenter.this.v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void regionApply() {
        v.showLoader("");
        api.regionApply().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegionApply>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegionApply bean) {

                        if (MinePresenter.this.v != null) {
                            v.hideLoader();
                            // bean is passed on without a null check, unlike getUserCount and
                            // getUserInfo.
                            v.regionApply(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        if (MinePresenter.this.v != null && e != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    public void whetherIsPlus() {
        v.showLoader("");
        api.whetherIsPlus().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseBody bean) {

                        // The view receives the open ResponseBody and is responsible for reading
                        // and closing it.
                        if (MinePresenter.this.v != null) {
                            v.hideLoader();
                            v.whetherIsPlus(bean);
                        } else {
                            // With no view to take it, the OkHttp body is closed here so its
                            // connection is released.
                            bean.close();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A null error or a missing view means the failure is not reported; the
                        // loader stays as it was.
                        if (MinePresenter.this.v != null&&e!=null){

                            v.failed(e);
                        }


                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
