/*
 * Variant of the lazy-loading fragment base without EventBus. onViewCreated binds views, attaches
 * the presenter from getProducter, runs initView, initData and initListener, then either waits for
 * visibility or calls loadData directly. Unlike the other fragment base, mIsLoadOver is only ever
 * set to false here, so with lazy loading every setUserVisibleHint(true) after the view is
 * prepared calls loadData again.
 */
package com.quarira.jingkuapp.base.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;

public abstract class BaseOrderFragment<P extends BasePresenter> extends Fragment implements IView{

    private Unbinder unbinder;
    protected View mRootView;
    protected IsUsable isUsable =null;
    protected P presenter;
    protected boolean mIsVisible;
    private boolean mIsPrepared,mIsLoadOver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getlayout(),container,false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        mIsLoadOver = false;
        // Views are bound before getProducter and the init hooks run, so those can use bound
        // views.
        unbinder = ButterKnife.bind(this,mRootView);/*注入布局*/
        isUsable =new IsUsable(getActivity());
        presenter = getProducter();

        initAttach();/*绑定V层*/
        initView();/*初始化控件*/
        initData();
        initListener();

        if(isLazyLoading()) {
            mIsPrepared = true;
            onVisible();
        } else {
            loadData();
        }
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState ) {
        super.onActivityCreated(savedInstanceState);

    }

    private void initAttach() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    protected abstract int getlayout();

    protected abstract P getProducter();/*由此方法或者P具体子类对象，绑定生命周期，防止内存泄漏*/

    protected abstract void initData();

    public void initView(){}

    public void initListener(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detach();/*解除P*/
        }
        ToastUtils.cancel();
        unbinder.unbind();/*解除绑定*/
    }

    /**
     * 沉浸式状态栏
     */
    protected void initImmersionBar() {
    }

    public boolean isLazyLoading() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisible = isVisibleToUser;
        onVisible();
    }

    private void onVisible() {
        // Example: hint true, then true again: each passes this check, since mIsVisible is reset
        // only after loading and mIsLoadOver stays false.
        if((!mIsLoadOver) && mIsVisible && mIsPrepared) {
            loadData();
            mIsVisible = false;
        }
    }

    protected void loadData(){
        // mIsLoadOver is private, so subclasses cannot set it; this and onViewCreated are its only
        // writes.
        mIsLoadOver = false;
    }

    protected void onInvisible() {
    }
}
