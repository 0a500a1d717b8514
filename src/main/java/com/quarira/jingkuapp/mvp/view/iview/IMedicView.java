/*
 * Extends IView with five result hooks, each taking a distinct Medic bean: attribute lists, goods
 * attributes, categories, category goods and eyeglass goods attributes. Errors arrive at failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategory;
import com.quarira.jingkuapp.mvp.model.bean.MedicCategoryGood;
import com.quarira.jingkuapp.mvp.model.bean.MedicEyeglassGoodAttr;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttibute;
import com.quarira.jingkuapp.mvp.model.bean.MedicGoodAttr;

public interface IMedicView extends IView{
    @Override
    Context context();
    void failed(Throwable t);
    /**
     * MedicGoodAttr and MedicGoodAttibute are separate types with near-identical names; keep them
     * apart.
     */
    void getMedicAttrList(MedicGoodAttr data);
    void getMedicGoodsAttribute(MedicGoodAttibute data);
    void getMedicCategory(MedicCategory data);
    void getMedicCategoryGood(MedicCategoryGood data);
    void getEyeglassGoodAttr(MedicEyeglassGoodAttr data);
}
