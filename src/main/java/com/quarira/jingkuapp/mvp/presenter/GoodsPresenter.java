/*
 * Handles login separately from BasePresenter. attach stores the ILoginView and creates a Model
 * once, and detach clears the view. Each of the two login methods posts a parameter map through
 * the Model's Api on the IO scheduler and delivers the result to the view on the main thread.
 * attach must run before either login call, because both dereference mModel.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.util.Log;

import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.LoginCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.view.iview.ILoginView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class GoodsPresenter {

    private ILoginView iView;
    private Model mModel;

    /**
     * Repeated calls replace the view but keep the first Model.
     */
    public void attach(ILoginView iGoodsView) {
        this.iView = iGoodsView;
        if (mModel == null) {
            mModel = new Model();
        }
    }

    public void detach() {
        if (iView != null) {
            iView = null;
        }
    }

    //企业登录
    public void loginCompany(HashMap<String, Object> map, Activity mActivity, boolean isShowing) {
        // iView is dereferenced without a null check, so calling this after detach or before
        // attach throws before the request starts.
        iView.showLoader();
        mModel.getApi().loginCompany(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginCompanyBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(LoginCompanyBean response) {
                        // A result arriving after detach finds iView null and is only logged; a
                        // null response with a view present is dropped without logging.
                        if (iView != null) {
                            if(response != null){
                                iView.loginCompany(response);
                            }
                        } else {
                            Log.i("loginCompany", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    //登录接口
    public void loginIndex(HashMap<String, Object> map,Activity mActivity, boolean isShowing) {
        // Unlike loginCompany, no loader is shown before this request.
        mModel.getApi().loginIndex(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<LoginIndexBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(LoginIndexBean response) {
                        if (iView != null) {
                            if(response != null){
                                iView.loginIndex(response);
                            }
                        } else {
                            Log.i("loginIndex", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}
