/*
 * Hosts two fragments in one container, a coupon list and a coupon purchase list, and switches
 * between them by showing one and hiding the other. initView reuses fragments found by tag, adds
 * any that are missing, and shows the one chosen by the "index" extra. Checking a radio button
 * swaps the visible fragment. An EventBus PageChangeBean of type "HomeCoupon" checks a button from
 * elsewhere in the app and asks the chosen fragment to refresh.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.mvp.model.bean.event.PageChangeBean;
import com.quarira.jingkuapp.mvp.view.fragment.coupon.BuyCouponFragment;
import com.quarira.jingkuapp.mvp.view.fragment.coupon.CouponFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 领券中心 购券中心
 */
public class HomeCouponActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rb_coupon_centre)
    RadioButton rbCouponCentre;
    @BindView(R.id.rb_buy_coupon)
    RadioButton rbBuyCoupon;
    @BindView(R.id.rg_home_coupon)
    RadioGroup rgHomeCoupon;
    @BindView(R.id.fl_coupon)
    FrameLayout flCoupon;
    /**
     * Both fragments sit in fl_coupon at the same time, under the tags "coupon" and "buyCoupon";
     * only their visibility changes.
     */
    private CouponFragment couponFragment;
    private BuyCouponFragment buyCouponFragment;
    /**
     * 0 selects the coupon fragment; any other value selects the buy fragment.
     */
    private int index = 0;
    private FragmentManager manager;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getData(PageChangeBean bean) {
        // Events of any other type are ignored, and manager stays null until initView has run, so
        // an earlier event is dropped. Checking the button fires the checked-change listener from
        // setListener, which swaps the fragments; changeData then refreshes the chosen one.
        // Example: selectId 1 checks rb_buy_coupon, which shows buyCouponFragment, and then
        // refreshes it.
        if (bean.getType().equals("HomeCoupon")) {
            if (manager != null) {
                rgHomeCoupon.check(bean.getSelectId() == 0 ? R.id.rb_coupon_centre : R.id.rb_buy_coupon);
                if (bean.getSelectId() == 0) {
                    couponFragment.changeData();

                } else {
                    buyCouponFragment.changeData();
                }
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_home_coupon;
    }

    @Override
    protected void initView() {
        super.initView();
        index = getIntent().getIntExtra("index", 0);
        manager = getSupportFragmentManager();
        // Looking the fragments up by tag lets fragments that already exist, such as after
        // recreation, be reused instead of added a second time.
        couponFragment = (CouponFragment) manager.findFragmentByTag("coupon");
        buyCouponFragment = (BuyCouponFragment) manager.findFragmentByTag("buyCoupon");
        // One transaction adds any missing fragments and sets their visibility together. Example:
        // index 1 on a fresh start adds both fragments, shows buyCouponFragment and hides
        // couponFragment.
        FragmentTransaction transaction = manager.beginTransaction();
        if (couponFragment == null) {
            couponFragment = new CouponFragment();
            transaction.add(R.id.fl_coupon, couponFragment, "coupon");
        }
        if (buyCouponFragment == null) {
            buyCouponFragment = new BuyCouponFragment();
            transaction.add(R.id.fl_coupon, buyCouponFragment, "buyCoupon");
        }
        transaction
                .show(index == 0 ? couponFragment : buyCouponFragment)
                .hide(index == 0 ? buyCouponFragment : couponFragment)
                .commit();
    }


    @Override
    protected void initData() {
        super.initData();


    }


    @Override
    protected void setListener() {
        super.setListener();
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rgHomeCoupon.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any id other than rb_coupon_centre shows the buy fragment.
                if (checkedId == R.id.rb_coupon_centre) {
                    manager.beginTransaction()
                            .show(couponFragment)
                            .hide(buyCouponFragment)
                            .commit();
                } else {
                    manager.beginTransaction()
                            .hide(couponFragment)
                            .show(buyCouponFragment)
                            .commit();
                }
            }
        });
    }

}
