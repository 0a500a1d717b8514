/*
 * Fragment base for the common MVP layer with optional lazy loading. onViewCreated binds views,
 * creates the presenter with getProducter and attaches it, then runs initView, optional EventBus
 * registration, initData and initListener before deciding when loadData runs. In lazy mode
 * loadData waits until the view is prepared and setUserVisibleHint(true) has arrived, in either
 * order, and runs once per view; otherwise it runs at once. onDestroy reverses the EventBus,
 * presenter and ButterKnife setup.
 */
package com.quarira.jingkuapp.base.common;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements IView{

    private Unbinder unbinder;
    protected View mRootView;
    protected IsUsable isUsable = null;
    protected P presenter;
    protected boolean mIsVisible;
    private boolean mIsPrepared, mIsLoadOver;
    private IntentFilter intentfile;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayout(),container,false);
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initImmersionBar();
        // Reset on each view creation, so a recreated view can load again, but only after a fresh
        // visible hint, because onVisible clears mIsVisible after loading.
        mIsLoadOver = false;
        unbinder = ButterKnife.bind(this,mRootView);/*注入布局*/
        isUsable = new IsUsable(getActivity());
        presenter = getProducter();

        initAttach();/*绑定V层*/
        initView();/*初始化控件*/
        // The isRegistered check stops a second register when the view is created again for the
        // same fragment instance.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);/*注册eventBus*/
            LogUtil.e("成功注册");
        }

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

    protected abstract int getLayout();

    protected abstract P getProducter();/*由此方法或者P具体子类对象，绑定生命周期，防止内存泄漏*/

    protected abstract void initData();

    protected boolean useEventBus(){
        return false;
    }

    public void initView(){}

    public void initListener(){}

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (useEventBus()) {
            // Clears sticky events held by the default bus for every subscriber, not only those
            // for this fragment.
            EventBus.getDefault().removeAllStickyEvents();
            EventBus.getDefault().unregister(this);/*解注册*/
            LogUtil.e("解除注册");
        }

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
        // Example: hint true arrives before the view exists, so mIsPrepared is false and nothing
        // loads; onViewCreated then sets mIsPrepared and calls this, which loads once and sets
        // mIsLoadOver so later hints are ignored.
        if((!mIsLoadOver) && mIsVisible && mIsPrepared) {
            loadData();
            mIsVisible = false;
            mIsLoadOver = true;
        }
    }

    protected void loadData(){
        // onVisible sets mIsLoadOver itself, so in lazy mode an override that skips super still
        // loads once.
        mIsLoadOver = true;
    }

    protected void onInvisible() {
    }

}
