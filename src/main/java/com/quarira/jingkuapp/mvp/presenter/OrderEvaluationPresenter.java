/*
 * Fetches one page of NoCommentBean data for IOrderEvaView: getNoCommentList sends page and size
 * to the Api on the io scheduler, and the main-thread observer passes the bean to v.getNoComment
 * or the error to v.failed. The Api comes from initModel and must be set before the request is
 * made.
 */
package com.quarira.jingkuapp.mvp.presenter;

import android.content.Context;

import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.NoCommentBean;
import com.quarira.jingkuapp.mvp.view.iview.IOrderEvaView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class OrderEvaluationPresenter extends BasePresenter<IOrderEvaView> {
    private Api api;

    @Override
    protected void initModel() {
        api = new Model().getApi();
    }

    @Override
    protected Context context() {
        return super.context();
    }

    /**
     * page and size are passed through unchecked; this method applies no range or default.
     */
    public void getNoCommentList(int page, int size) {
        api.getNoCommentList(page, size).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<NoCommentBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(NoCommentBean noCommentBean) {
                // A missing view or null bean drops the result without any callback.
                if (v != null && noCommentBean != null) {
                    v.getNoComment(noCommentBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (v != null && e != null) {
                    v.failed(e);
                }
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
