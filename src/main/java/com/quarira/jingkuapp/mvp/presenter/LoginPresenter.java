/*
 * Binds IBasePresenter to Model and ILoginView; getmModel returns null rather than a Model
 * instance.
 */
package com.quarira.jingkuapp.mvp.presenter;

import com.quarira.jingkuapp.base.base_mvp.IBasePresenter;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.view.iview.ILoginView;

public class LoginPresenter extends IBasePresenter<Model,ILoginView> {

    @Override
    public Model getmModel() {
        return null;
    }
}
