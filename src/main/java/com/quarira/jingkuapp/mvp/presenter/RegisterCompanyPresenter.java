/*
 * Runs the requests of a company-registration screen: submitting the registration parameters,
 * loading region choices and uploading a picture. Each call goes through the Api from initModel,
 * runs on the io scheduler and reports to v on the main thread. registerCompany subscribes with
 * BaseObserver, so its results arrive through onSuccess and onFailing. The other two methods use
 * plain Observers and pass errors to v.failed. Apart from the api reference, no state is shared
 * between calls.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.RegisterChooseRegion;
import com.quarira.jingkuapp.mvp.model.bean.RegisterCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.mvp.view.iview.IRCView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class RegisterCompanyPresenter extends BasePresenter<IRCView> {
    /**
     * Assigned in initModel; every request method needs it to be set first.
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

    /**
     * params is sent unchanged as the request's parameter map. mActivity and isShowing go only to
     * BaseObserver, never to the Api.
     */
    public void registerCompany(Map<String, Object> params, Activity mActivity, boolean isShowing) {
        api.registerCompany(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RegisterCompanyBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(RegisterCompanyBean response) {
                        v.registerCompany(response);
                    }

                    // onFailing leaves v untouched, so a failed registration produces no callback
                    // on v from this class.
                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * type is echoed to v.registerChangeRegion together with the result, so v can tell which
     * request a region list answers. region is only sent to the server.
     */
    public void registerChangeRegion(final String type, String region) {
        api.registerChangeRegion(type, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<RegisterChooseRegion>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(RegisterChooseRegion bean) {
                        if (v != null) {
                            v.registerChangeRegion(type, bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are logged and passed on to the view.
                        LogUtil.d("请求失败", e.getMessage());
                        if (v != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*********************************** 上传图片 *********************************/
    public void getFileImg(String path, final String picPath) {
        // The loader is shown before the upload starts, and onComplete hides it after the result
        // has been delivered.
        v.showLoader("");
        // Encoding is deferred so that it runs on the io thread with the request. The prefix always
        // declares PNG, whatever format the file at path holds.
        BaseTranscoding.uploadImage(api, path)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UploadPicBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(UploadPicBean bean) {
                        // The reply is paired with picPath, which the caller supplies and which is
                        // never sent; path is what BaseTranscoding.uploadImage receives.
                        if (v != null && bean != null)
                            v.uploadPic(bean, picPath);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {
                        if (v != null) {
                            v.hideLoader();
                        }
                    }
                });
    }
}
