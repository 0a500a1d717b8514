/*
 * Extends IView with hooks for photo upload, updating display photos and looking at them, each
 * with its own bean; errors go to failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.LookDisplayPhotosBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;

public interface IOrderDisplayView extends IView {
    @Override
    Context context();
    /**
     * Same uploadPic signature as in IAreaView, IOrderEvaView and IRCView.
     */
    void uploadPic(UploadPicBean data, String uri);
    void updateDisplayPhotos(CollectBean data);
    void failed(Throwable t);
    void lookDisplayPhotos(LookDisplayPhotosBean data);
}
