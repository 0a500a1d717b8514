/*
 * Handles the three requests of a user-registration screen: fetching a verify result, requesting a
 * mobile code with parameters the caller builds, and submitting the registration. Each request
 * runs on the io scheduler and delivers its reply on the main thread to the matching v method.
 * Errors are only logged through LogUtil and never reach v, so v gets no callback when a request
 * fails. initModel must have set the Api before any request method is called.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.RegisterUserBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.view.iview.IRegisterView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RegisterPresenter extends BasePresenter<IRegisterView> {
    /**
     * Assigned by initModel from a fresh Model; null until then.
     */
    private Api api;

    @Override
    protected void initModel() {
        Model model = new Model();
        api = model.getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /********************************** 获取验证码 ************************************/
    public void getVerify() {
        // The four fixed arguments are sent unchanged on every call, so nothing from the caller
        // affects this request.
        api.getVerify(0, 14, 4, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VerifyBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(VerifyBean bean) {
                        // v is called without a null check, so it must still be present when the
                        // reply arrives.
                        if (bean != null)
                            v.getVerify(bean);
                        else LogUtil.d("请求失败", bean.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The only trace of a failed verify request is this log line.
                        LogUtil.d("请求失败", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************* 发送手机验证码 *************************************/
    public void getMobileCode(Map<String, Object> maps) {
        // maps is passed through as the caller built it; this method adds no parameters.
        api.getMobileCode(maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        // Same pattern as getVerify: v must be present, because it is used without
                        // a null check.
                        if (bean != null)
                            v.getMobileCode(bean);
                        else LogUtil.d("请求失败", bean.getInfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.d("请求失败", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************** 注册 **************************************/
    public void registerUser(Map<String, Object> params) {
        // params carries every registration field; this method neither adds to it nor checks it.
        api.registerUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterUserBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterUserBean bean) {
                        // The bean is forwarded without any check, so checking the reply's
                        // contents is left to v.registerUser.
                        v.registerUser(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed registration is logged only; v is not notified.
                        LogUtil.d("请求失败", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
