/*
 * View contract for the base_mvp layer: supplies its presenter and reacts to loading and failure.
 */
package com.quarira.jingkuapp.base.base_mvp;

public interface IBaseView {

    IBasePresenter initBasePresenter();/*由此方法获取到P对象*/

    void showLoader();

    void hideLoader();

    void failure();
}
