/*
 * Extends IView with void methods that each hand the implementer one response bean for address
 * lists, edit data, edits, adds and deletes, and a Throwable to failed on error.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.AllAddress;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.EditAddressBean;

public interface IAddressAdminView extends IView {
    @Override
    Context context();
    void getAllAddress(AllAddress data);
    void editAddressGet(EditAddressBean data);
    /**
     * CollectBean is shared by three methods here, so which method is called, not the argument
     * type, tells which action answered.
     */
    void editAddressPost(CollectBean data);
    void addAddress(CollectBean data);
    void failed(Throwable t);
    void delAddress(CollectBean data);
}
