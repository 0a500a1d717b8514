/*
 * Login hooks for loginIndex and loginCompany results, plus failed for errors.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import com.quarira.jingkuapp.base.base_mvp.IBaseView;
import com.quarira.jingkuapp.mvp.model.bean.LoginCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;

/**
 * Extends IBaseView rather than IView and declares no context() of its own.
 */
public interface ILoginView extends IBaseView {
    void loginIndex(LoginIndexBean data);
    void failed(Throwable t);
    void loginCompany(LoginCompanyBean data);
}
