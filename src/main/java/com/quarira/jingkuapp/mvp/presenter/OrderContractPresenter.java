/*
 * Views and signs an order contract through the Api and reports the result to IOrderContractView.
 * Both methods subscribe on io, observe on the main thread and make no loader calls. Both pass a
 * non-null CollectBean to the same lookContract view callback, so the view handles both outcomes
 * in one method. Errors reach failed only when the view and the error are both non-null.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.view.iview.IOrderContractView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderContractPresenter extends BasePresenter<IOrderContractView> {
    /**
     * Request service from initModel, used by both contract requests.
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

    //查看合约
    public void lookContractInfo(String lookContract){

        // The lookContract string is sent as the Api argument; a null response bean is not passed
        // on.
        api.lookContractInfo(lookContract).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {

                        if (OrderContractPresenter.this.v != null&&collectBean!=null) {

                            v.lookContract(collectBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (OrderContractPresenter.this.v != null&&e!=null){

                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    //签署合约
    public void signContract(String orderId) {

        // Signs for orderId; the response goes to the same lookContract callback used by
        // lookContractInfo.
        api.signContract(orderId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean collectBean) {

                        // Both checks must pass; a null bean or an unbound view ends the call
                        // silently.
                        if (OrderContractPresenter.this.v != null&&collectBean!=null) {

                            v.lookContract(collectBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (OrderContractPresenter.this.v != null&&e!=null){

                            v.failed(e);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }
}
