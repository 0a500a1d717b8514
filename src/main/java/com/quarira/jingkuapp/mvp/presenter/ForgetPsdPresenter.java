/*
 * Drives a forgot-password screen through an IFPsdView. It can fetch a verification value with
 * getVerify, request a mobile code with a parameter map, and submit the reset with forgotPwd. Each
 * method calls showLoader, runs the call on the io scheduler and handles callbacks on the main
 * thread. In onNext it hides the loader and passes the result to the view method of the same name,
 * and errors go to failed. onComplete does nothing in every method, so the loader is hidden only
 * in onNext, and on the error path only failed is called.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.view.iview.IFPsdView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class ForgetPsdPresenter extends BasePresenter<IFPsdView> {

    /**
     * Assigned only in initModel; all three request methods depend on it.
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

    //忘记密码
    public void forgotPwd(Map<String, Object> map) {
        v.showLoader("");
        // This is the only chain here with unsubscribeOn(io), so disposal upstream also happens on
        // the io thread.
        api.forgotPwd(map)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean mFPsdBean) {
                        v.hideLoader();
                        // The result is passed to the view without a null check, unlike the other
                        // two methods.
                        v.forgotPwd(mFPsdBean);
                    }

                    // Errors are reported to the view through failed.
                    @Override
                    public void onError(Throwable e) {
                        v.failed(e);
                    }

                    // Nothing runs on completion; the loader was already hidden in onNext.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends four fixed arguments to Api.getVerify, so callers cannot change the request.
     */
    public void getVerify() {
        v.showLoader("");
        api.getVerify(0, 14, 4, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyBean verifyBean) {
                        v.hideLoader();
                        // Only a non-null result is passed to the view's getVerify.
                        if (verifyBean != null) {
                            v.getVerify(verifyBean);
                        } else {
                            LogUtil.d("请求失败", verifyBean.getInfo());
                        }
                    }

                    // Errors are logged and the view gets the failed callback, which hides the loader.
                    @Override
                    public void onError(Throwable e) {
                        // The error message is logged under a fixed tag before the view, if one is
                        // bound, gets failed.
                        LogUtil.d("请求失败", e.getMessage());
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //获取验证码
    public void getMobileCode(Map<String, Object> map) {
        // The map supplies all request parameters for the code request.
        v.showLoader("");
        api.getMobileCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {
                        v.hideLoader();
                        if (collectBean != null) {
                            // Only a non-null result reaches the view's getMobileCode.
                            v.getMobileCode(collectBean);
                        } else {
                            LogUtil.d("请求失败", collectBean.getInfo());
                        }
                    }

                    // As in getVerify, errors are logged and reported to the view.
                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("请求失败", e.getMessage());
                        if (v != null) {
                            v.failed(e);
                        }
                    }

                    // Empty, so the loader state depends entirely on onNext or the view's failed
                    // handling.
                    @Override
                    public void onComplete() {

                    }
                });
    }
}
