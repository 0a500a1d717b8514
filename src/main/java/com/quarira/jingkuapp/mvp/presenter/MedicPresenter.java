/*
 * Fetches medic category data, the goods in a category, goods attributes, attribute lists and
 * eyeglass goods attributes through the Api, passing each result to the bound IMedicView. Every
 * request is subscribed on the io scheduler and observed on the main thread. Only
 * getCategoryDistributionGoods shows and hides the loader; the other four make no loader calls and
 * leave onComplete empty. Each onNext checks the view before delivering. Each onError forwards the
 * throwable to failed only when both the view and the error are non-null. initModel must have set
 * api before any method runs.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategory;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategoryGood;
import com.quarira.jingkuapp.mvp.model.bean.MedicEyeglassGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttibute;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttr;
import com.quarira.jingkuapp.mvp.view.iview.IMedicView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class MedicPresenter extends BasePresenter<IMedicView> {
    /**
     * Set once in initModel and shared by all five requests; null until then.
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

    /**
     * Takes no input and shows no loader, so the view learns of the result only through
     * getMedicCategory or failed.
     */
    public void getCategoryDistribution(){
        api.getCategoryDistribution().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedicCategory>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MedicCategory bean) {

                        if (MedicPresenter.this.v != null) {
                            v.getMedicCategory(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Both conditions must hold; a null error or a missing view means nothing
                        // is reported.
                        if (MedicPresenter.this.v != null&&e!=null){
                                v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }



    /**
     * The map is handed unchanged to the Api as the request parameters; this is the only request
     * here that drives the loader.
     */
    public void getCategoryDistributionGoods(Map<String, Object> map){

        // Shown with an empty string. v is not null-checked at this point, so the view must be
        // bound when this is called.
        v.showLoader("");
        api.getCategoryDistributionGoods(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedicCategoryGood>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MedicCategoryGood bean) {
                        if (MedicPresenter.this.v != null) {

                            v.getMedicCategoryGood(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MedicPresenter.this.v != null&&e!=null){
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Reached after a successful onNext, so the loader closes once the goods
                        // have been delivered; on error it is not hidden here.
                        if (MedicPresenter.this.v != null) {
                            v.hideLoader();
                        }
                    }

                });

    }

  /**
   * familyId and col are forwarded as two separate Api arguments, and the MedicGoodAttibute result
   * goes to getMedicGoodsAttribute.
   */
  public void getMedicGoodsAttribute(String familyId,String col){

            api.getMedicGoodsAttribute(familyId,col).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<MedicGoodAttibute>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(MedicGoodAttibute bean) {
                            if (MedicPresenter.this.v != null) {

                                v.getMedicGoodsAttribute(bean);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (MedicPresenter.this.v != null&&e!=null){
                                v.failed(e);
                            }
                        }

                        @Override
                        public void onComplete() {

                        }
                    });

        }
    /**
     * Passes the caller's map straight to getMedicAttrList; no loader, and success is reported
     * only through onNext.
     */
    public void getMedicAttrList(Map<String,Object> map){
        api.getMedicAttrList(map).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Observer<MedicGoodAttr>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MedicGoodAttr bean) {
                        if (MedicPresenter.this.v != null) {

                            v.getMedicAttrList(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MedicPresenter.this.v != null&&e!=null){
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }
    /**
     * Same pattern with a map of parameters; the result is routed to the view's
     * getEyeglassGoodAttr callback, whose name differs from this method's.
     */
    public void getMedicEyeglassGoodAttr(Map<String,Object> map){
        api.getMedicEyeglassGoodAttr(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MedicEyeglassGoodAttr>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MedicEyeglassGoodAttr bean) {
                        if (MedicPresenter.this.v != null) {

                            v.getEyeglassGoodAttr(bean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MedicPresenter.this.v != null&&e!=null){
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

}
