/*
 * Extends IView: getCompanyList gets the company list, switchCompany gets a LoginIndexBean, the
 * type ILoginView.loginIndex also takes, and failed gets errors.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.LoginIndexBean;
import com.quarira.jingkuapp.mvp.model.bean.UserCompanyBean;

public interface IUserCompanyView extends IView {
    @Override
    Context context();
    void getCompanyList(UserCompanyBean data);
    void switchCompany(LoginIndexBean data);
    void failed(Throwable t);
}
