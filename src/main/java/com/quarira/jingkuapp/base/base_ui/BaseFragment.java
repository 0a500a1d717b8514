/*
 * Base fragment that inflates setLayoutId(), binds ButterKnife to the view and runs initView and
 * startPage on every view creation. startPage does the rest of set-up and is package-private so
 * BaseVpLazyFragment can delay it. EventBus registration is undone in onDestroyView, so a
 * re-created view registers again.
 */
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

import com.quarira.jingkuapp.httputils.utils.IsUsable;

import org.greenrobot.eventbus.EventBus;

/**
 * onViewCreated order: ButterKnife.bind, initView, initData, EventBus registration (so sticky
 * handlers find the fields set up by initView/initData), setListener.
 */
public abstract class BaseFragment extends Fragment {

    protected FragmentActivity mActivity;
    protected IsUsable isUsable;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Safe to call here because onAttach runs once an activity host exists.
        mActivity = requireActivity();
        isUsable = new IsUsable(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(setLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initView();
        // startPage runs after initView, so initData and listeners find views already set up.
        startPage();
    }

    /** initData, EventBus registration, setListener: right after initView here, when first shown in a lazy page. */
    void startPage() {
        initData();
        // Registering after initData means sticky events delivered at registration find fields
        // initData set.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view matches registering in startPage, which runs again for each
        // new view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
