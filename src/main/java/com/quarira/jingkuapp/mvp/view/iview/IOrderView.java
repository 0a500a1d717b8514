/*
 * Extends IView with hooks for order actions and data: alignBuy, exchangebuy, delete, cancel,
 * affirmReceived, settlement submit and customer service, plus order lists, order details and
 * viewing or cancelling a contract. Errors come to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.OrdersBean;

public interface IOrderView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void alignBuy(CollectBean data);
    /**
     * deleteOrder, cancelOrder and affirmReceived each get an int selectId beside the CollectBean.
     */
    void deleteOrder(CollectBean data, int selectId);
    void exchangebuy(CollectBean data);
    void cancelOrder(CollectBean data, int selectId);
    void affirmReceived(CollectBean data, int selectId);
    void submitOrderSettlement(CollectBean data);
    void getCustomerService(CollectBean data);
    void getTypeOrder(OrdersBean bean);
    void getOrderInfo(OrderDetailBean data);
    void lookContract(CollectBean data);
    void cancelContract(CollectBean data);
}
