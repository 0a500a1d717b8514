/*
 * Extends IView with one hook each for top-level categories, child categories and cutting
 * children, each taking its own bean type. Errors arrive through failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CategoryChildrenBean;
import com.quarira.jingkuapp.mvp.model.bean.CategoryCutBean;
import com.quarira.jingkuapp.mvp.model.bean.CategorysBean;

public interface ICategoryView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void getCategorys(CategorysBean data);
    void getChildrenCategory(CategoryChildrenBean data);
    void getChildrenCategoryCutting(CategoryCutBean data);
}
