/*
 * Extends IView with hooks for checkout, checkoutStore, done, consignee change, address delete and
 * machining change; errors go to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MedicCheckout;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;

public interface ISubOrderView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void checkout(TallyOrderBean data);
    void done(CollectBean data);
    void changeConsignee(CollectBean data, int position);
    /**
     * Passes an int cutId with the result, while changeConsignee passes a position.
     */
    void delAddress(CollectBean data, int cutId);
    void checkoutStore(MedicCheckout data);
    void changeMachining(CollectBean data);
}
