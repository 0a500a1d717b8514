/*
 * Extends IView with hooks for order info, uncommented items, picture upload, comment insertion
 * and isComment checks; failures come through failed.
 */
package com.quarira.jingkuapp.mvp.view.iview;

import android.content.Context;

import com.quarira.jingkuapp.base.common.IView;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.NoCommentBean;
import com.quarira.jingkuapp.mvp.model.bean.OrderDetailBean;
import com.quarira.jingkuapp.mvp.model.bean.UploadPicBean;

public interface IOrderEvaView extends IView {
    @Override
    Context context();
    void failed(Throwable t);
    void getOrderInfo(OrderDetailBean data);
    void getNoComment(NoCommentBean data);
    void uploadPic(UploadPicBean data, String uri);
    void insertComment(CollectBean data);
    /**
     * Unlike insertComment, also receives an int position next to the CollectBean.
     */
    void isComment(CollectBean data, int position);
}
