/*
 * Serves an order list through IOrderListView: getTypeOrder loads a page of orders of one type,
 * and deleteOrder and cancelOrder act on a single order. Every call runs on the io scheduler,
 * returns on the main thread and reports through a plain Observer, so errors reach v.failed as the
 * Throwable itself rather than as a message. The row position given to deleteOrder and cancelOrder
 * comes back with the result so the view can tell which row the reply is for.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean;
import com.quarira.jingkuapp.mvp.view.iview.IOrderListView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderListPresenter extends BasePresenter<IOrderListView> {
    private Api api;

    @Override
    protected void initModel() {
        // Each presenter builds its own Api from a new Model; the request methods need this to
        // have run first.
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * Same request as OrderDetailPresenter.getTypeOrder but with no Activity or BaseObserver, and
     * the response is null-checked before it reaches the view.
     */
    public void getTypeOrder(int page, String type) {
        api.getTypeOrder(page, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrdersBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrdersBean response) {
                if (v != null && response != null) {
                    v.getTypeOrder(response);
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
     * delPosition stays on the client: it is captured by the observer and handed back with the
     * server's CollectBean.
     */
    public void deleteOrder(String orderId, int delPosition) {
        api.delOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.deleteOrder(collectBean, delPosition);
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
     * Same position passing as deleteOrder, with the result delivered to v.cancelOrder.
     */
    public void cancelOrder(String orderId, int delPosition) {
        api.cancelOrder(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.cancelOrder(collectBean, delPosition);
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
