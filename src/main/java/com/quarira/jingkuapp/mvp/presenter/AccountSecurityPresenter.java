/*
 * Sends six account requests (forgotPwd, getVerify, getMobileCode, editPwd, editPayPwd and
 * editMobile) through the Api built in initModel and hands the results to v. Each method calls
 * showLoader, runs the request on RxJava's io scheduler and receives callbacks on the Android main
 * thread. onNext calls hideLoader and passes the response to the v method of the same name, and
 * onError passes the Throwable to failed. No method keeps the Disposable given to onSubscribe, so
 * a request cannot be cancelled from here.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;
import com.quarira.jingkuapp.mvp.view.iview.ISAMView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountSecurityPresenter extends BasePresenter<ISAMView> {
   /**
    * Private and assigned only in initModel, so a request made before initModel runs has no Api to
    * call.
    */
   private Api api;

   @Override
   protected void initModel() {
      // Each initModel call builds a new Model and keeps only its Api.
      api = new Model().getApi();
   }

   @Override
   protected Context context() {
      // Returns the parent's context unchanged.
      return super.context();
   }

   /**
    * Sends the map unchanged. Unlike the other methods, it forwards the response without a null
    * check and reports errors without logging or checking v.
    */
   public void forgotPwd(Map<String, Object> map) {
      v.showLoader("");
      // Only this request also sets unsubscribeOn(io), so disposing the upstream happens on the io
      // scheduler.
      api.forgotPwd(map).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
               v.hideLoader();
               // The loader is hidden only here; the error path calls failed alone.
               v.forgotPwd(collectBean);

            }

            @Override
            public void onError(Throwable e) {
               v.failed(e);
            }

            @Override
            public void onComplete() {

            }
         });
   }

   /**
    * Takes no input; the four fixed numbers go to api.getVerify as they are.
    */
   public void getVerify() {
      v.showLoader("");
      api.getVerify(0, 14, 4, 0).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<VerifyBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(VerifyBean bean) {
               v.hideLoader();
               // Only a non-null VerifyBean reaches getVerify on v.
               if (null != bean) {
                  v.getVerify(bean);
               } else {
                  LogUtil.d("请求失败", bean.getInfo());
               }
            }

            // Errors write a debug log line and reach the view through failed(e).
            @Override
            public void onError(Throwable e) {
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

   /**
    * The map goes to the Api as is. Errors are logged and passed to the view, as in getVerify.
    */
   public void getMobileCode(Map<String, Object> map) {
      v.showLoader("");
      api.getMobileCode(map).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean bean) {
               // hideLoader runs before the null check, so the loader is dismissed even when no
               // result is forwarded.
               v.hideLoader();
               if (null != bean) {
                  v.getMobileCode(bean);
               } else {
                  LogUtil.d("请求失败", bean.getInfo());
               }
            }

            @Override
            public void onError(Throwable e) {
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

   /**
    * Sends the map unchanged and hands a non-null CollectBean to editPwd on v, with the same error
    * handling as getMobileCode.
    */
   public void editPwd(Map<String, Object> map) {
      v.showLoader("");
      api.editPwd(map).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean bean) {
               v.hideLoader();
               if (null != bean) {
                  v.editPwd(bean);
               } else {
                  LogUtil.d("请求失败", bean.getInfo());
               }
            }

            @Override
            public void onError(Throwable e) {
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

   /**
    * Same flow as editPwd, but calls api.editPayPwd and hands the result to editPayPwd on v.
    */
   public void editPayPwd(Map<String, Object> map) {
      v.showLoader("");
      api.editPayPwd(map).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean bean) {
               v.hideLoader();
               if (null != bean) {
                  v.editPayPwd(bean);
               } else {
                  LogUtil.d("请求失败", bean.getInfo());
               }
            }

            @Override
            public void onError(Throwable e) {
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

   /**
    * Same flow as editPwd, but calls api.editMobile and hands the result to editMobile on v.
    */
   public void editMobile(Map<String, Object> map) {
      v.showLoader("");
      api.editMobile(map).subscribeOn(Schedulers.io())
         .observeOn(AndroidSchedulers.mainThread())
         .subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean bean) {
               v.hideLoader();
               if (null != bean) {
                  v.editMobile(bean);
               } else {
                  LogUtil.d("请求失败", bean.getInfo());
               }
            }

            @Override
            public void onError(Throwable e) {
               // Logs under the same tag text as the other failures in this class, so the log line
               // alone does not show which request failed.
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
}
