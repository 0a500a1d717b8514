/*
 * Extends IView with hooks for verify and mobile-code results and for editMobile, editPayPwd,
 * editPwd and forgotPwd. Errors go to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;

public interface ISAMView extends IView {
    @Override
    Context context();
    void getVerify(VerifyBean data);
    void getMobileCode(CollectBean data);
    void editMobile(CollectBean data);
    void editPayPwd(CollectBean data);
    void failed(Throwable t);
    void editPwd(CollectBean data);
    void forgotPwd(CollectBean data);
}
