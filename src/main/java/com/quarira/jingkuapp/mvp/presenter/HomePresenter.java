/*
 * Presenter for the home screen. Each method requests one block of home data through the Model's
 * Api on the IO scheduler, switches to the main thread, and hands the result to the matching
 * IHomeView callback in v. The three list methods use plain RxJava Observers that call showLoader
 * before subscribing and hideLoader when a value arrives, and they pass errors as a Throwable to
 * v.failed. The QR-code lookup uses BaseObserver with the caller's activity and isShowing flag and
 * returns the raw ResponseBody. Every method goes through model, so initModel must run first.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.util.Log;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.AndomGoodsBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeBean;
import com.quarira.jingkuapp.mvp.model.bean.HomeDBean;
import com.quarira.jingkuapp.mvp.view.iview.IHomeView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HomePresenter extends BasePresenter<IHomeView> {

    /**
     * Created in initModel; every request calls model.getApi() rather than using the cached api
     * field.
     */
    private Model model;
    private Api api;

    @Override
    protected void initModel() {
        model = new Model();
        api = model.getApi();
    }

    //查询首页列表信息
    public void indexsHome() {
        // v is used here without a null check, so the view must be bound before calling; the null
        // checks below only protect the asynchronous callbacks.
        v.showLoader("");
        model.getApi().indexsHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeBean homeBean) {
                        // hideLoader runs only when a value arrives with a view bound; a null
                        // HomeBean still hides the loader but skips indexsHome.
                        if (v != null) {
                            v.hideLoader();
                            if(homeBean != null){
                                v.indexsHome(homeBean);
                            }
                        } else {
                            Log.i("indexsHome", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are passed to the view as a Throwable; nothing is logged when v
                        // is missing.
                        if (e != null && v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //查询首页数据
    public void indexData() {
        v.showLoader("");
        // The request always carries the fixed argument 1; callers cannot choose it.
        model.getApi().indexData(1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HomeDBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HomeDBean homeDBean) {
                        if (v != null) {
                            v.hideLoader();
                            if(homeDBean != null){
                                v.indexsData(homeDBean);
                            }
                        } else {
                            Log.i("indexsHome", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null && v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //按品牌获取商品
    public void andomGoods(String id, String brandId, final int position) {
        // position is final so the observer can capture it; it is not sent to the server, only
        // returned with the result, so andomGoods(id, brandId, 3) ends in v.andomGoods(bean, 3).
        v.showLoader("");
        model.getApi().andomGoods(id, brandId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AndomGoodsBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AndomGoodsBean andomGoodsBean) {
                        if (v != null) {
                            v.hideLoader();
                            if(andomGoodsBean != null){
                                v.andomGoods(andomGoodsBean, position);
                            }
                        } else {
                            Log.i("indexsHome", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e != null && v != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //根据二维码id查询信息
    public void getQrcodeInfo(okhttp3.RequestBody requestBody, Activity mActivity, boolean isShowing) {
        // The body is passed through, and the reply is left unparsed as a ResponseBody for
        // v.getQrcodeInfo; failures are not reported to the view.
        model.getApi().getQrcodeInfo(requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ResponseBody>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(ResponseBody response) {
                        if(v != null){
                            v.getQrcodeInfo(response);
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }
}
