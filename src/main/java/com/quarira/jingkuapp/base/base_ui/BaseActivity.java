/*
 * Base activity that runs a fixed start-up order in onCreate, which subclasses fill through
 * initView, initData and setListener. Subclasses choose the layout and may enable EventBus or turn
 * off the white, dark-icon immersion bar. EventBus registration is undone in onDestroy. It also
 * offers helpers to hide the soft keyboard and dim the window.
 */
package com.quarira.jingkuapp.base.base_ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;

import org.greenrobot.eventbus.EventBus;

/**
 * onCreate order: setContentView(setLayoutId()), ButterKnife.bind, initImmersionBar (when
 * enabled), EventBus registration (so sticky events arrive before initView), initView, initData,
 * setListener.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Activity mContext;
    public IsUsable isUsable;
    private InputMethodManager imm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        isUsable = new IsUsable(this);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(setLayoutId());
        ButterKnife.bind(this);
        if (isImmersionBarEnabled()) {
            initImmersionBar();
        }
        // EventBus throws if a subscriber registers twice, hence the isRegistered check.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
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

    protected boolean isImmersionBarEnabled() {
        return true;
    }

    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .init();
    }

    public void hideSoftKeyBoard() {
        View localView = getCurrentFocus();
        if (imm == null) {
            // The InputMethodManager is looked up on first use and then reused.
            imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        }
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (localView != null && imm != null) {
            imm.hideSoftInputFromWindow(localView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Sets the window's alpha, e.g. 0.5f to dim it behind a popup and 1f to restore it.
     */
    public void bgAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because the activity registered only when useEventBus returned true.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
