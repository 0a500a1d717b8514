/*
 * Runs five address requests (getAllAddress, editAddressGet, editAddressPost, delAddress and
 * addAddress) through the Api built in initModel. Each runs on RxJava's io scheduler, with results
 * observed on the Android main thread. Every method calls showLoader first, then hands the
 * response to the v method of the same name, or passes an error to failed. Responses are forwarded
 * only when v is non-null, and errors only when v and the Throwable are both non-null. Four
 * methods hide the loader in onNext; editAddressGet hides it in onError instead.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.AllAddress;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.EditAddressBean;
import com.quarira.jingkuapp.mvp.view.iview.IAddressAdminView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

public class AddressAdminPresenter extends BasePresenter<IAddressAdminView> {
    /**
     * Assigned only in initModel; every request method reads it.
     */
    private Api api;

    @Override
    protected void initModel() {
        // Each initModel call builds a new Model and keeps only its Api.
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /*
     * 获取全部地址
     * */
    public void getAllAddress() {
        v.showLoader("");
        // Takes no input and hands a non-null AllAddress to getAllAddress on v.
        api.getAllAddress()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AllAddress>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(AllAddress allAddress) {
                        // hideLoader runs before the checks, so the loader is dismissed even if
                        // nothing is forwarded.
                        v.hideLoader();
                        if (v != null && allAddress != null) {
                            v.getAllAddress(allAddress);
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

    /*
     * 收货地址编辑 (get请求)
     * */
    public void editAddressGet(String addressId) {
        // Passes addressId to showLoader, where the other methods here pass a constant.
        v.showLoader(addressId);
        api.editAddressGet(addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<EditAddressBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(EditAddressBean editAddressBean) {
                        // No hideLoader call on success; in this method the loader is hidden only
                        // in onError.
                        if (v != null && editAddressBean != null) {
                            v.editAddressGet(editAddressBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        v.hideLoader();
                        if (v != null && e != null) {
                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*
     * 收货地址编辑 (post请求)
     * */
    public void editAddressPost(Map<String, Object> goodsInfo) {
        // The map is sent unchanged.
        v.showLoader("");
        api.editAddressPost(goodsInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        v.hideLoader();
                        // Only v is checked, so a null CollectBean is still forwarded to
                        // editAddressPost.
                        if (v != null) {
                            v.editAddressPost(bean);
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

    /*
     * 删除收货地址
     * */
    public void delAddress(List<String> addressId) {
        // The whole id list goes in one request; an empty list is sent as is.
        v.showLoader("");
        api.delAddress(addressId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                v.hideLoader();
                if (v != null && collectBean != null) {
                    v.delAddress(collectBean);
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

    /*
     * 增加地址
     * */
    public void addAddress(Map<String, Object> addressInfo) {
        // Sends the map unchanged and hands a non-null CollectBean to addAddress on v.
        v.showLoader("");
        api.addAddress(addressInfo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                v.hideLoader();
                if (v != null && collectBean != null) {
                    v.addAddress(collectBean);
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
}
