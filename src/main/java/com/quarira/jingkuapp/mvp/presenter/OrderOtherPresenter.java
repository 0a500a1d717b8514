/*
 * Fetches shipping records for an order and passes the LogisticsBean to IOrderOtherView through
 * v.getShippingLog. The request runs on the io scheduler, reports on the main thread, and uses
 * BaseObserver with the caller's Activity and isShowing flag.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.app.Activity;
import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean;
import com.quarira.jingkuapp.mvp.view.iview.IOrderOtherView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrderOtherPresenter extends BasePresenter<IOrderOtherView> {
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
     * isShowing goes straight to BaseObserver, and its effect is decided there.
     */
    public void getShippingLog(String orderId, Activity mActivity, boolean isShowing) {
        api.getShippingLog(orderId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<LogisticsBean>(mActivity, isShowing) {
            @Override
            public void onSuccess(LogisticsBean response) {
                if (v != null) {
                    v.getShippingLog(response);
                }
            }

            // Failures are not forwarded, so the view only hears about successful lookups.
            @Override
            public void onFailing(String message) {

            }
        });
    }
}
