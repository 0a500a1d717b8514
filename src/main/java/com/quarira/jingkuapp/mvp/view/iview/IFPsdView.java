/*
 * Extends IView with hooks for getMobileCode, getVerify and forgotPwd results; failures arrive as
 * a Throwable in failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.VerifyBean;

public interface IFPsdView extends IView {
    @Override
    Context context();
    /**
     * getMobileCode and forgotPwd both take CollectBean.
     */
    void getMobileCode(CollectBean data);
    void getVerify(VerifyBean data);
    void failed(Throwable t);
    void forgotPwd(CollectBean data);
}
