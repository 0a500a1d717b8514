/*
 * Activity base for the common MVP layer. onCreate runs a fixed sequence: inflate the layout from
 * getLayoutId, bind views with ButterKnife, create the presenter via getProduct and attach this
 * activity, optionally register on EventBus, then call initView, initData, the status bar setup
 * and initListener. Because attach comes before initView and initData, presenter calls made from
 * those hooks already have a view. onDestroy undoes the presenter, EventBus and ButterKnife
 * bindings and cancels pending toasts, and hideSoftKeyBoard is a helper for subclasses.
 */
package com.quarira.jingkuapp.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.IsUsable;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements IView {

    private Unbinder unbinder;
    protected Activity mContext = null;
    protected IsUsable isUsable = null;
    protected P presenter;
    InputMethodManager imm;
    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());
        // Binding right after setContentView makes annotated views usable from initView on.
        unbinder = ButterKnife.bind(this);/*注入布局文件*/
        mContext = this;
        isUsable = new IsUsable(this);
        presenter = getProduct();
        // useEventBus is read again in onDestroy, so an override must return the same value both
        // times or register and unregister fall out of step.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
            LogUtil.e("成功注册");
        }
        initAttach();
        initView();
        initData();
        immersiveStatusBar();
        initListener();

    }

    private void initAttach() {
        if (presenter != null) {
            presenter.attach(this);
        }
    }

    protected abstract int getLayoutId();

    protected abstract P getProduct();

    protected abstract void initView();

    protected abstract void initData();

    protected boolean useEventBus() {
        return false;
    }

    protected void initListener() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (presenter != null) {
            presenter.detach();/*销毁P层*/
        }

        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }

        unbinder.unbind();
        isUsable = null;
        mContext = null;
        ToastUtils.cancel();
    }

    private void immersiveStatusBar() {

        // White status bar with dark icons; fitsSystemWindows keeps content below it, and this
        // runs only after initData.
        mImmersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true);
        mImmersionBar.init();
    }


    /**
     * 隐藏虚拟键盘
     */

    public void hideSoftKeyBoard() {
        // Uses the focused view's window token; with no focused view nothing is hidden.
        View localView = getCurrentFocus();
        if (this.imm == null) {
            // The input method service is looked up once and cached in imm.
            this.imm = (InputMethodManager) getSystemService("input_method");
        }
        if ((localView != null) && (this.imm != null)) {
            this.imm.hideSoftInputFromWindow(localView.getWindowToken(), 2);
        }
    }

}
