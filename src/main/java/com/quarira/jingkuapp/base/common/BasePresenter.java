/*
 * Presenter base holding its view in v between attach and detach; context() asks that view for a
 * Context and returns null once detached.
 */
package com.quarira.jingkuapp.base.common;

import android.content.Context;

public abstract class BasePresenter<V extends IView> {
    protected V v;

    public BasePresenter() {
        /**
         * 初始化个Model对象，P层直接调用M层API
         */
        initModel();
    }

    protected abstract void initModel();

    /**
     * 关联View
     *
     * @param view View
     */
    public void attach(V view) {
        this.v = view;
    }

    /**
     * 解除 view 的引用
     */
    public void detach() {
        this.v = null;
    }

    /**
     * 获取上下文对象
     *
     * @return context
     */
    protected Context context() {
        if (v != null) {
            return this.v.context();
        }
        return null;
    }


}
