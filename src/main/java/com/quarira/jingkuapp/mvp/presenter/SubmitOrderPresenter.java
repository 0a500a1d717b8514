/*
 * Drives an order-confirmation screen: loading checkout data, toggling a setting through
 * changeMachining, removing or switching a delivery address, and placing the order. Methods that
 * take an Activity and isShowing subscribe with BaseObserver, which receives both, and report only
 * successes to v. changeMachining and done use plain Observers: they show a loader first, hide it
 * in onNext before passing the result on, and send errors to v.failed. All requests run on the io
 * scheduler and report on the main thread, and initModel must set the Api before any of them runs.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;
import com.quarira.jingkuapp.mvp.view.iview.ISubOrderView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class SubmitOrderPresenter extends BasePresenter<ISubOrderView> {
    /**
     * Assigned by initModel; every request method needs it to be set first.
     */
    private Api api;

    @Override
    protected void initModel() {
        Model model = new Model();
        api = model.getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /******************************* 获取采购端确认下单的数据 ********************************/
    public void checkoutStore(String isExchange, Activity mActivity, boolean isShowing) {
        // isExchange is a String here and is sent to goMedic, which is a different endpoint from
        // checkout below. mActivity and isShowing go only to BaseObserver.
        api.goMedic(isExchange)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MedicCheckout>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(MedicCheckout response) {
                        if (v != null)
                            v.checkoutStore(response);
                    }

                    // onFailing leaves v untouched, so a failed load gives v no callback from this
                    // class.
                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /******************************* 获取确认订单数据 ********************************/
    public void checkout(int isExchange, Activity mActivity, boolean isShowing) {
        // Same endpoint as PayShippingPresenter.checkout, but the caller chooses the first
        // argument instead of it being fixed; the other two are constant.
        api.checkout(isExchange, 1, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TallyOrderBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(TallyOrderBean response) {
                        if (v != null)
                            v.checkout(response);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /****************************** 确认订单页面中的换货/加工切换 *****************************/
    public void changeMachining() {
        // The loader is shown before subscribing, so it is already visible while the request runs
        // on the io thread.
        v.showLoader("");
        api.changeMachining()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        // The loader is hidden before v.changeMachining runs, so the handler in v
                        // sees it already closed.
                        if (v != null)
                            v.hideLoader();
                        if (v != null)
                            v.changeMachining(bean);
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

    /***************************** 去掉地址 *******************************/
    public void delAddress(List<String> id, final int position, Activity mActivity, boolean isShowing) {
        // The whole id list goes in one request. position is not sent; it is only echoed to
        // v.delAddress so v knows which entry to update.
        api.delAddress(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null)
                            v.delAddress(response, position);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /************************* 切换收货地址 ****************************/
    public void changeConsignee(String type, int id, final int position, Activity mActivity, boolean isShowing) {
        // Java picks the overload by the static type of id: an int id selects this one and a
        // String id selects the next. Both report to v.changeConsignee with the caller's position.
        api.changeConsignee(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null)
                            v.changeConsignee(response, position);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /************************* 切换收货地址 ****************************/
    public void changeConsignee(String type, String id, final int index, Activity mActivity, boolean isShowing) {
        // Identical to the int overload apart from the type of id; index plays the same role that
        // position plays there.
        api.changeConsignee(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mActivity, isShowing) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (v != null)
                            v.changeConsignee(response, index);
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /****************************** 确认订单 *********************************************/
    public void done(int type, List<String> note, List<String> suppliers, List<String> code, String address) {
        // showLoader receives the address string, and onNext closes the loader before the result
        // is handled.
        v.showLoader(address);
        // The caller's three lists and address are sent together with the same two fixed trailing
        // values that checkout uses.
        api.done(type, note, suppliers, code, address, 1, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CollectBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(CollectBean bean) {
                        // hideLoader runs before the bean check, so the loader closes on every
                        // successful reply, whether or not v.done is then called.
                        if (v != null)
                            v.hideLoader();
                        if (v != null && bean != null)
                            v.done(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error only v.failed is called; this handler does not call hideLoader.
                        if (v != null && e != null)
                            v.failed(e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
