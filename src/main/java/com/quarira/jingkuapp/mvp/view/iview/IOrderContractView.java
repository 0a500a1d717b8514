/*
 * Extends IView with a single result hook: lookContract receives a CollectBean and failed receives
 * any error.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;

public interface IOrderContractView extends IView {
    @Override
    Context context();
    void lookContract(CollectBean data);
    void failed(Throwable t);
}
