/*
 * Loads the category tree for an ICategoryView: top-level categories, second-level children for a
 * given catId, and a separate set of children for bargain goods. Each method calls showLoader on v
 * before subscribing. It runs the request on the io scheduler and handles the result on the main
 * thread with a plain RxJava Observer. Results go to the view, errors go to failed, and hideLoader
 * is called from both onNext and onComplete. v is dereferenced directly at the start of each
 * method, so a view must be bound before any of them is called.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;
import android.util.Log;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean;
import com.quarira.jingkuapp.mvp.model.bean.CategorysBean;
import com.quarira.jingkuapp.mvp.view.iview.ICategoryView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CategoryPresenter extends BasePresenter<ICategoryView> {

    /**
     * Set only in initModel; all three request methods call through it.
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

    public void getCategorys() {
        // The loader is shown before subscribing, with an empty string here and the catId in
        // getChildrenCategory.
        v.showLoader("");
        // The request runs on the io scheduler and its callbacks come back on the main thread,
        // where they update the view.
        api.getCategorys().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategorysBean>() {
                    // The Disposable is not stored, so nothing in this class can cancel the
                    // request.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CategorysBean categorysBean) {
                        // The loader is hidden here and again in onComplete, so a normal
                        // single-item response calls hideLoader twice.
                        v.hideLoader();
                        if (v != null) {
                            if (categorysBean != null) {
                                v.getCategorys(categorysBean);
                            }
                        } else {
                            Log.i("getCategorys", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is passed through as-is. By the RxJava contract onComplete
                        // does not follow onError, so on this path the loader is not hidden here
                        // and only failed is called.
                        v.failed(e);
                    }

                    @Override
                    public void onComplete() {
                        v.hideLoader();
                    }
                });
    }

    //获取二级目录
    public void getChildrenCategory(String catId) {
        // The catId is also the argument to showLoader, so the view knows which category is
        // loading.
        v.showLoader(catId);
        // The catId is the only request parameter for the second-level lookup.
        api.getChildrenCategory(catId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryChildrenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CategoryChildrenBean childrenBean) {
                        v.hideLoader();
                        if (v != null) {
                            if (childrenBean != null) {
                                v.getChildrenCategory(childrenBean);
                            }
                        } else {
                            Log.i("getChildrenCategory", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.failed(e);
                    }

                    @Override
                    public void onComplete() {
                        v.hideLoader();
                    }
                });
    }

    /**
     * Takes no parameters and uses the same observer shape as getChildrenCategory.
     */
    public void getChildrenCategoryCutting() {
        v.showLoader("");
        api.getChildrenCategoryCutting().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryChildrenBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CategoryChildrenBean categoryCutBean) {
                        v.hideLoader();
                        if (v != null) {
                            if (categoryCutBean != null) {
                                // Delivered through getChildrenCategory, so the view handles these
                                // children exactly like normal second-level categories.
                                v.getChildrenCategory(categoryCutBean);
                            }
                        } else {
                            Log.i("getChildrenCategory", "onNext: p层未绑定/网络请求有误");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.failed(e);
                    }

                    @Override
                    public void onComplete() {
                        // As in the other two methods, hideLoader runs on completion as well as in
                        // onNext.
                        v.hideLoader();
                    }
                });
    }

}
