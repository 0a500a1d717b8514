/*
 * Extends IView with hooks for checkout data, notes, supplier shipping choice and payment choice;
 * errors go to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.TallyOrderBean;

public interface IPSView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void checkout(TallyOrderBean data);
    void writeNotes(CollectBean data);
    /**
     * Besides the result, receives an int position and a shop name string.
     */
    void selectShippingSuppliers(CollectBean data, int position, String shopName);
    void selectPayment(CollectBean data, int position);
}
