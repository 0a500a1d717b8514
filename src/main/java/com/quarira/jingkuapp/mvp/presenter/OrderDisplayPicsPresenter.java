/*
 * Backs an order photo screen through IOrderDisplayView: getFileImg uploads one image,
 * updateDisplayPhotos submits a caller-built request body, and lookDisplayPhotos fetches the
 * photos stored for an order. Each request runs on the io scheduler and reports on the main
 * thread, with errors sent to v.failed. getFileImg is the only method here that shows and hides a
 * loader, and it returns the caller's picPath with the upload result so the view can match the
 * reply to its picture.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseTranscoding;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.LookDisplayPhotosBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;
import com.quarira.jingkuapp.mvp.view.iview.IOrderDisplayView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;


import okhttp3.RequestBody;

public class OrderDisplayPicsPresenter extends BasePresenter<IOrderDisplayView> {
    private Api api;

    @Override
    protected void initModel() {
        // Each presenter creates its own Model and keeps only its Api; the request methods need
        // this to have run first.
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * The request body is built by the caller and passed through untouched; the CollectBean reply
     * goes to v.updateDisplayPhotos.
     */
    public void updateDisplayPhotos(RequestBody requestBody) {
        api.updateDisplayPhotos(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.updateDisplayPhotos(collectBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (v != null && e != null) {
                    v.failed(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Fetches the photos stored for an order and hands the LookDisplayPhotosBean to the view.
     */
    public void lookDisplayPhotos(String orderId) {
        api.lookDisplayPhotos(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<LookDisplayPhotosBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LookDisplayPhotosBean bean) {
                if (v != null && bean != null) {
                    v.lookDisplayPhotos(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (v != null && e != null) {
                    v.failed(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * img goes to BaseTranscoding.uploadImage along with the shared api, which yields the
     * UploadPicBean; picPath is never sent and only travels back to v.uploadPic. The loader is
     * shown with an empty string, and v is used unchecked, so v must be set.
     */
    public void getFileImg(String img, String picPath) {
        v.showLoader("");
        BaseTranscoding.uploadImage(api, img).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<UploadPicBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(UploadPicBean bean) {
                if (v != null) {
                    // The loader is hidden before uploadPic runs, so the view handles the result
                    // with the loader already gone; onComplete calls hideLoader again afterwards.
                    v.hideLoader();
                }
                if (v != null && bean != null) {
                    v.uploadPic(bean, picPath);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (v != null && e != null) {
                    v.failed(e);
                }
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
