package com.quarira.jingkuapp.base.base_ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;

/**
 * A ViewPager page. The view is inflated, bound and passed to initView at once; the rest
 * (initImmersionBar when enabled, initData, EventBus registration, setListener) runs the first
 * time the page is shown with isLazyLoad(), otherwise right after initView. Shown means resumed
 * while its user-visible hint is set, so both FragmentPagerAdapter behaviours work.
 */
public abstract class BaseVpLazyFragment extends BaseFragment {

    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        mViewCreated = true;
        mLoaded = false;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    void startPage() {
        if (!isLazyLoad()) {
            load();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            load();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            load();
        }
    }

    private void load() {
        if (!mViewCreated || mLoaded) {
            return;
        }
        mLoaded = true;
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        super.startPage();
    }

    protected boolean isLazyLoad() {
        return true;
    }

    protected boolean isImmersionBarEnabled() {
        return false;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mViewCreated = false;
        mLoaded = false;
    }
}
