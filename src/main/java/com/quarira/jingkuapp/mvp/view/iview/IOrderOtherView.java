/*
 * Extends IView with two hooks: getShippingLog receives a LogisticsBean and failed receives any
 * error.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean;

public interface IOrderOtherView extends IView {
    @Override
    Context context();
    void getShippingLog(LogisticsBean data);
    void failed(Throwable t);
}
