/*
 * Extends IView with hooks for company registration, region change and picture upload results;
 * errors are passed to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.RegisterChooseRegion;
import com.quarira.jingkuapp.mvp.model.bean.RegisterCompanyBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;

public interface IRCView extends IView {
    @Override
    Context context();
    void registerCompany(RegisterCompanyBean data);
    /**
     * The String key comes first, ahead of the RegisterChooseRegion data.
     */
    void registerChangeRegion(String key, RegisterChooseRegion data);
    void uploadPic(UploadPicBean data, String uri);
    void failed(Throwable t);
}
