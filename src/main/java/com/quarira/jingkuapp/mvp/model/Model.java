/*
 * Hands out Api instances by asking the object from RetrofitManager's getDefault() or
 * getDefaults() to create a new one on every call; nothing is cached here.
 */
package com.quarira.jingkuapp.mvp.model;

import com.quarira.jingkuapp.base.base_mvp.IBaseModel;
import com.quarira.jingkuapp.httputils.RetrofitManager;
import com.quarira.jingkuapp.mvp.Api;

public class Model implements IBaseModel {

    public Api getApi() {
        return RetrofitManager.getDefault().create(Api.class);
    }

    public Api getApis() {
        return RetrofitManager.getDefaults().create(Api.class);
    }
}
