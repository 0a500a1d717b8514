/*
 * Extends IView with hooks for orders loaded by type and for deleting or cancelling one order;
 * errors go to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean;

public interface IOrderListView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void getTypeOrder(OrdersBean data);
    /**
     * Both deleteOrder and cancelOrder pass an int position with the result.
     */
    void deleteOrder(CollectBean data, int position);
    void cancelOrder(CollectBean data, int position);
}
