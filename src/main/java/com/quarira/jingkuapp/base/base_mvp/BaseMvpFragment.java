/*
 * Fragment counterpart of the MVP activity base: the presenter is created and attached in
 * initView, after the superclass's initView has run, and released in onDestroy.
 */
package com.quarira.jingkuapp.base.base_mvp;

import com.quarira.jingkuapp.base.base_ui.BaseFragment;

public abstract class BaseMvpFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView {
    public P presenter;

    @Override
    protected void initView() {
        super.initView();
        // Unchecked cast; a null presenter leaves attach and detach skipped.
        presenter = (P) initBasePresenter();
        if (presenter != null) {
            presenter.attach(this);
        }
    }


    @Override
    public void onDestroy() {
        // Detach runs from onDestroy; no other method here calls detach.
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }
}
