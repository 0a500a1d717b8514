/*
 * Drives a checkout screen's network calls. Each public method sends one request through the Api
 * taken from initModel, runs it on RxJava's io scheduler and delivers the reply on the Android
 * main thread to the matching method of v. No state is kept between requests except the shared api
 * reference. Both payment methods report through v.selectPayment and both note methods through
 * v.writeNotes, so v gets the same callback whichever endpoint answered. Every request forwards
 * its errors to v.failed.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;
import com.quarira.jingkuapp.mvp.view.iview.IPSView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.RequestBody;

public class PayShippingPresenter extends BasePresenter<IPSView> {
    /**
     * Set only by initModel. Every request method dereferences it, so calling one before initModel
     * has run throws NullPointerException.
     */
    private Api api;

    @Override
    protected void initModel() {
        // A fresh Model is created for each presenter, and only its Api is kept afterwards.
        Model model = new Model();
        api = model.getApi();
    }

    @Override
    protected Context context() {
        // Delegates unchanged to BasePresenter.
        return super.context();
    }

    /********************************* 获取结算接口 ***********************************/
    public void checkout() {
        // The loader is shown synchronously, before subscribing, so it is visible before the
        // io-thread request starts.
        v.showLoader("");
        // The three fixed arguments are sent as they stand on every call;
        // SubmitOrderPresenter.checkout calls the same endpoint with a caller-chosen first
        // argument. subscribeOn(io) keeps the request off the main thread, and
        // observeOn(mainThread) brings the callbacks back to it, so v may update views directly.
        api.checkout(1, 1, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<TallyOrderBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(TallyOrderBean bean) {
                        // The callback is skipped when v is null by the time the reply arrives.
                        if (v != null && bean != null)
                            v.checkout(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the Api observable is forwarded unchanged;
                        // nothing here retries.
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************** 切换付款方式 ***********************************/
    public void selectPayment(String value, final int position) {
        // value is passed straight to the server. position never leaves the device: it is only
        // echoed to v.selectPayment so v can tell which entry the reply belongs to.
        api.selectPayment(value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        if (v != null)
                            v.selectPayment(bean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************* 采购端设置付款方式 *********************************/
    public void selectMedicPayment(String type, String value, final int position) {
        // Follows the same flow as selectPayment, but sends type and value to a separate endpoint.
        // The reply goes to the same v.selectPayment callback, so v cannot tell the two requests
        // apart.
        api.selectMedicPayment(type, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        if (v != null)
                            v.selectPayment(bean, position);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /********************************* 切换物流方式 ***********************************/
    public void selectShippingSuppliers(final String type, final String value, final int position, int index) {
        // Only type and value are sent. position and value are echoed back to
        // v.selectShippingSuppliers, so v learns which entry and which choice the reply confirms.
        // value is final because the anonymous observer captures it.
        api.selectShippinSuppliers(type, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        if (v != null)
                            v.selectShippingSuppliers(bean, position, value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*********************************** 添加订单备注 ***********************************/
    public void writeNotes(RequestBody body) {
        // body is sent exactly as the caller built it; this presenter adds nothing to it.
        api.writeNotes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        if (v != null && bean != null)
                            v.writeNotes(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /*********************************** 采购端留言板仓库/商品备注 *************************************/
    public void medicWriteNotes(RequestBody body) {
        // Uses a separate endpoint but reports through the same v.writeNotes as writeNotes, so one
        // handler in v serves both.
        api.medicWriteNotes(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        if (v != null && bean != null)
                            v.writeNotes(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
