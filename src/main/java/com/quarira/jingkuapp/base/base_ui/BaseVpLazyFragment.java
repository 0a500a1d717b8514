package com.quarira.jingkuapp.base.base_ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;

import org.greenrobot.eventbus.EventBus;

/**
 * A ViewPager page. The view is inflated, bound and passed to initView at once; the rest
 * (initImmersionBar when enabled, initData, EventBus registration, setListener) runs the first
 * time the page is shown with isLazyLoad(), otherwise right after initView. Shown means resumed
 * while its user-visible hint is set, so both FragmentPagerAdapter behaviours work.
 */
public abstract class BaseVpLazyFragment extends Fragment {

    protected FragmentActivity mActivity;
    protected IsUsable isUsable;
    private boolean mViewCreated;
    private boolean mLoaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = requireActivity();
        isUsable = new IsUsable(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mViewCreated = true;
        mLoaded = false;
        initView();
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
        initData();
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setListener();
    }

    protected abstract int setLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    protected void setListener() {
    }

    protected boolean useEventBus() {
        return false;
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
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
