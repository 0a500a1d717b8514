/*
 * Binds IBasePresenter to Model and IHomeView; getmModel builds a new Model on every call.
 */
package com.quarira.jingkuapp.mvp.presenter;

import com.quarira.jingkuapp.base.base_mvp.IBasePresenter;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.view.iview.IHomeView;

public class LoginPhonePresenter extends IBasePresenter<Model,IHomeView>{

    @Override
    public Model getmModel() {
        return new Model();
    }

}
