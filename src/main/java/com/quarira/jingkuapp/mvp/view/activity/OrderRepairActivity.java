/*
 * Hosts the after-sales tabs: an AfterSaleFragment and an ApplyRecordFragment stacked in one
 * container, with a radio group choosing which one is visible. initData creates both fragments
 * once and tags them, so a recreated activity finds them again through the FragmentManager instead
 * of adding duplicates. Switching tabs only shows and hides, so each fragment keeps its state. The
 * loader, context and presenter overrides fill in what the base class requires: the loaders do
 * nothing and no presenter object is supplied.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.base.common.BasePresenter;
import com.quarira.jingkuapp.mvp.view.fragment.orderrepair.AfterSaleFragment;
import com.quarira.jingkuapp.mvp.view.fragment.orderrepair.ApplyRecordFragment;

public class OrderRepairActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rg_goods_application)
    RadioGroup rgGoodsApplication;
    @BindView(R.id.rb_after_application)
    RadioButton rbAfterApplication;
    @BindView(R.id.rb_application_record)
    RadioButton rbApplicationRecord;
    @BindView(R.id.return_content)
    FrameLayout returnContent;

    private FragmentManager manager;
    private AfterSaleFragment afterSaleFragment;
    private ApplyRecordFragment applyRecordFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_repair;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        manager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager restores tagged fragments, so
        // looking them up by tag picks them up again.
        afterSaleFragment = (AfterSaleFragment) manager.findFragmentByTag("afterSale");
        applyRecordFragment = (ApplyRecordFragment) manager.findFragmentByTag("applyRecord");
        // When both are found, they are already added and their visibility restored, so nothing
        // more is needed.
        if (afterSaleFragment != null && applyRecordFragment != null) {
            return;
        }
        afterSaleFragment = new AfterSaleFragment();
        applyRecordFragment = new ApplyRecordFragment();
        // Both are added together with the records fragment hidden, so the after-sales tab is
        // visible first.
        manager.beginTransaction()
                .add(R.id.return_content, afterSaleFragment, "afterSale")
                .add(R.id.return_content, applyRecordFragment, "applyRecord")
                .show(afterSaleFragment)
                .hide(applyRecordFragment)
                .commit();
    }

    @Override
    public void showLoader(String loadStr) {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    protected BasePresenter getProduct() {
        return null;
    }

    @Override
    protected void initListener() {
        super.initListener();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgGoodsApplication.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The keyboard is hidden before switching so it does not stay open over the newly
                // shown fragment.
                hideSoftKeyBoard();
                // Any checked id other than the after-sales button shows the records fragment.
                if (checkedId == R.id.rb_after_application) {
                    manager.beginTransaction()
                            .show(afterSaleFragment)
                            .hide(applyRecordFragment)
                            .commit();
                } else {
                    manager.beginTransaction()
                            .hide(afterSaleFragment)
                            .show(applyRecordFragment)
                            .commit();
                }
            }
        });
    }
}
