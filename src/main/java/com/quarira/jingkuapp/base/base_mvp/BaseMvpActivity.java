/*
 * Activity base that, during initData and after the superclass's initData, takes a presenter from
 * initBasePresenter and attaches itself as its view, then detaches it in onDestroy.
 */
package com.quarira.jingkuapp.base.base_mvp;

import com.quarira.jingkuapp.base.base_ui.BaseActivity;

public abstract class BaseMvpActivity<P extends IBasePresenter> extends BaseActivity implements IBaseView {

    public P presenter;

    @Override
    protected void initData() {
        super.initData();

        // Unchecked cast of the returned presenter; a null result skips both attach and detach.
        presenter = (P) initBasePresenter();
        if (presenter != null) {
            presenter.attach(this);/*依附V层*/
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();
        }
    }


}
