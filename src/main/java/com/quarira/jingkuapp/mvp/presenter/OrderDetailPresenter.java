/*
 * Drives an order screen through IOrderView: each public method sends one Api request on the io
 * scheduler, receives the result on the Android main thread, and hands it to a matching callback
 * on v or passes the error to v.failed. The Api built in initModel is shared by all requests, so
 * initModel must have run before any request method is called. Ten methods subscribe a plain
 * Observer and drop its Disposable; getTypeOrder, getDistrOrder and getCustomerService use
 * BaseObserver with an Activity, whose failures arrive as a message string. deleteOrder,
 * affirmReceived and cancelOrder carry the caller's list position back with the result.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean;
import com.quarira.jingkuapp.mvp.view.iview.IOrderView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class OrderDetailPresenter extends BasePresenter<IOrderView> {
    /**
     * Request interface shared by every method below; it is null until initModel assigns it, so a
     * request made before that throws NullPointerException.
     */
    private Api api;

    @Override
    protected void initModel() {
        // Each presenter creates its own Model and keeps only the Api it returns.
        api = new Model().getApi();
    }

    /**
     * Adds nothing to the base implementation; it only calls super.
     */
    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * Loads one order's details. The loader is shown with the order id as its argument before the
     * request starts, and v is used here without a null check, so v must be set when this is
     * called.
     */
    public void getOrderInfo(String orderId) {
        v.showLoader(orderId);
        // subscribeOn(io) runs the network call off the main thread, and observeOn(mainThread)
        // makes every callback below run on the UI thread, so the view may touch its widgets
        // directly; the other requests in this document use the same pair.
        api.getOrderInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<OrderDetailBean>() {
            // The Disposable is not stored, so the request cannot be cancelled from here and runs
            // to its end; the v != null checks in the callbacks are what stop a result being
            // delivered when v is null.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderDetailBean orderDetailBean) {
                // Both checks must pass; otherwise the result is dropped and the view gets neither
                // data nor an error.
                if (v != null && orderDetailBean != null) {
                    v.getOrderInfo(orderDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Errors from this request go to v.failed, the same callback the other requests
                // here use.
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
     * Loads one page of orders of the given type and passes the whole OrdersBean to
     * v.getTypeOrder.
     */
    public void getTypeOrder(Activity mActivity, int page, String type) {
        // BaseObserver is always given true here. A failure reaches onFailing, which passes it on
        // to v.failed.
        api.getTypeOrder(page, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrdersBean>(mActivity, true) {
            @Override
            public void onSuccess(OrdersBean response) {
                // Only v is checked here; getDistrOrder also checks the response before passing it
                // on.
                if (v != null) {
                    v.getTypeOrder(response);
                }
            }

            @Override
            public void onFailing(String message) {
                if (v != null) {
                    // The message is wrapped in a plain Throwable so the view receives
                    // BaseObserver failures through the same failed(Throwable) callback as the
                    // Observer-based requests.
                    v.failed(new Throwable(message));
                }
            }
        });
    }

    /**
     * Same flow as getTypeOrder but against api.getDistrOrder; the result is also delivered
     * through v.getTypeOrder, so the view handles both lists with one callback and cannot tell
     * from the call which request produced it.
     */
    public void getDistrOrder(Activity mActivity, int page, String type) {
        api.getDistrOrder(page, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<OrdersBean>(mActivity, true) {
            @Override
            public void onSuccess(OrdersBean response) {
                if (v != null && response != null) {
                    v.getTypeOrder(response);
                }
            }

            @Override
            public void onFailing(String message) {
                if (v != null) {
                    v.failed(new Throwable(message));
                }
            }
        });
    }

    /**
     * delPosition is not sent with the request; the observer captures it and hands it back
     * unchanged with the result, so the view knows which row the reply is for.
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
     * Sends the order id together with the caller's note; the result goes to v.cancelContract
     * without any list position.
     */
    public void cancelContract(String orderId, String note) {
        api.cancelContract(orderId, note).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.cancelContract(collectBean);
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
     * Like deleteOrder, carries delPosition through unchanged to v.affirmReceived alongside the
     * server's CollectBean.
     */
    public void affirmReceived(String orderId, int delPosition) {
        api.affirmReceived(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.affirmReceived(collectBean, delPosition);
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

    /**
     * The caller builds the request body and chooses the BaseObserver flag through isShowing,
     * whereas getTypeOrder and getDistrOrder always pass true.
     */
    public void getCustomerService(RequestBody requestBody, Activity mActivity, boolean isShowing) {
        api.getCustomerService(requestBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
            @Override
            public void onSuccess(CollectBean response) {
                if (v != null) {
                    v.getCustomerService(response);
                }
            }

            // Failures are not forwarded: the view receives no failed call for this request and
            // only hears of a successful reply.
            @Override
            public void onFailing(String message) {

            }
        });
    }

    /**
     * The arguments reach api.submitOrderSettlement in the reverse of this method's own order:
     * SettlementSn first, then orderId.
     */
    public void submitOrderSettlement(String orderId, String SettlementSn) {
        api.submitOrderSettlement(SettlementSn, orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.submitOrderSettlement(collectBean);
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
     * Sends the order id and passes the CollectBean to v.alignBuy; errors go to v.failed.
     */
    public void alignBuy(String orderId) {
        api.alignBuy(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.alignBuy(collectBean);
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
     * Takes a goods id rather than an order id. As in getOrderInfo, v is used before any null
     * check, so v must be set when this is called.
     */
    public void exchangebuy(String goodId) {
        // Calls showLoader with the goods id. hideLoader is called from onError and onComplete.
        v.showLoader(goodId);
        api.exchangebuy(goodId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean bean) {
                // Only v is checked; the bean is forwarded without a null check, unlike the other
                // CollectBean requests here.
                if (v != null) {
                    v.exchangebuy(bean);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The loader is hidden here too, since onComplete does not run after an error.
                if (v != null) {
                    v.hideLoader();
                    v.failed(e);
                }
            }

            @Override
            public void onComplete() {
                // On success onNext has already delivered the bean, so the loader is hidden only
                // after the view has the result.
                if (v != null) {
                    v.hideLoader();
                }
            }
        });
    }

    /**
     * Fetches contract details for the order and passes them to v.lookContract.
     */
    public void lookContractInfo(String orderId) {
        api.lookContractInfo(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.lookContract(collectBean);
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
     * The reply goes to v.lookContract, the same callback lookContractInfo uses, so the view
     * receives the result of signing through the same path as a contract lookup.
     */
    public void signContract(String orderId) {
        api.signContract(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<CollectBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CollectBean collectBean) {
                if (v != null && collectBean != null) {
                    v.lookContract(collectBean);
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
