/*
 * Extends IView with hooks for a picture upload result and a region-apply result; errors go to
 * failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;

public interface IAreaView extends IView {
    @Override
    Context context();
    /**
     * Takes the upload result and a uri string in the same call.
     */
    void uploadPic(UploadPicBean data, String uri);
    void submitRegionApply(CollectBean data);
    void failed(Throwable t);
}
