/*
 * Extends IView with hooks for a supplier's promoted, new and category goods, its index and info,
 * shop collect and customer service results. Errors arrive either as a Throwable or as a message
 * string.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierCategoryBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInfoBean;
import com.quarira.jingkuapp.mvp.model.bean.SupplierPromoteBean;

public interface ISupplierIndexView extends IView {
    @Override
    Context context();
    void suppliersPromoteGoods(SupplierPromoteBean data);
    void suppliersNewGoods(SupplierCategoryBean data);
    void suppliersCategoryGoods(SupplierCategoryBean data);
    void suppliersIndex(SupplierIndexBean data);
    void collectShop(CollectBean data);
    void failed(Throwable t);
    /**
     * Overloads failed(Throwable), so a plain failed(null) is ambiguous and needs a cast.
     */
    void failed(String msg);
    void getSupplierInfo(SupplierInfoBean data);
    void getCustomerService(CollectBean data);
}
