/*
 * Lists, deletes and sets the default address through the Api and reports each outcome to
 * IMineAddressView. getAllAddress subscribes on a new thread, while the other two use the io
 * scheduler; all three observe on the main thread. hideLoader is called at the start of onNext,
 * before the result is delivered, not in onComplete. delAddress hides the loader without having
 * shown it. delAddress and setDefaultAddress skip the view callback when the response bean is
 * null. Every onError forwards only a non-null error to a bound view.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineAddress;
import com.quarira.jingkuapp.mvp.view.iview.IMineAddressView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class MineAddressPresenter extends BasePresenter<IMineAddressView> {
    /**
     * Request service from initModel, shared by the three address requests.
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

    //获取地址
    public void getAllAddress(int type){
        v.showLoader("");
        // type is passed straight to getAddressList; Schedulers.newThread starts a fresh thread
        // for each subscription instead of reusing the io pool.
        api.getAddressList(type).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MineAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(MineAddress mineAddress) {

                        // The loader is hidden before getAllAddress runs, so the view sees it gone
                        // when it handles the list; on error it is not hidden here.
                        if (MineAddressPresenter.this.v != null) { v.hideLoader(); }
                        if (MineAddressPresenter.this.v != null) {

                            v.getAllAddress(mineAddress);

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MineAddressPresenter.this.v != null&&e!=null){

                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //删除地址
    public void delAddress(List<String> addressId){

        // The whole list of ids is sent in one request, so one response covers every id in it.
        api.delAddress(addressId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {

                        if (MineAddressPresenter.this.v != null) { v.hideLoader(); }
                        // A null bean hides the loader but triggers no delAddress callback.
                        if (MineAddressPresenter.this.v != null&&collectBean!=null) {

                            v.delAddress(collectBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MineAddressPresenter.this.v != null&&e!=null){

                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    //设置默认地址
    public void setDefaultAddress(String setDefault){
        // The setDefault string doubles as the loader argument and the request value.
        v.showLoader(setDefault);
        api.setDefaultAddress(setDefault).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {

                        if (MineAddressPresenter.this.v != null) { v.hideLoader(); }
                        // Like delAddress, only a non-null bean reaches the view; the loader is
                        // hidden in either case.
                        if (MineAddressPresenter.this.v != null&&collectBean!=null) {

                            v.setDefaultAddress(collectBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (MineAddressPresenter.this.v != null&&e!=null){

                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
