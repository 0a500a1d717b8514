/*
 * Extends IView with hooks for address lists as MineAddress, setting the default address and
 * deleting an address; errors are sent to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.MineAddress;

public interface IMineAddressView extends IView {
    @Override
    Context context();
    void getAllAddress(MineAddress data);
    void failed(Throwable t);
    void setDefaultAddress(CollectBean data);
    void delAddress(CollectBean data);
}
