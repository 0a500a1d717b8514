/*
 * Extends IView with hooks for mobile code, verify and user registration results; any error goes
 * to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.RegisterUserBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;

public interface IRegisterView extends IView {
    @Override
    Context context();
    void getMobileCode(CollectBean data);
    void getVerify(VerifyBean data);
    /**
     * registerUser gets its own RegisterUserBean rather than the shared CollectBean.
     */
    void registerUser(RegisterUserBean data);
    void failed(Throwable t);
}
