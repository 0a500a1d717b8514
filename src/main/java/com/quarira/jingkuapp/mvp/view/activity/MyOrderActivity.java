/*
 * Shows orders as tabs over a ViewPager, with one AllOrderFragment per status key. The intent
 * extra "type" picks the tab set (1 gives five tabs, 2 gives six) and "index" picks the tab first
 * selected. Titles and fragments are added in step, so position i in both lists belongs to the
 * same page. The more icon creates a NavMoreDialog on first use, then reuses it and anchors it to
 * the icon.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.mvp.view.fragment.order.AllOrderFragment;
import com.quarira.jingkuapp.widget.NavMoreDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 订单界面
 */
public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.status_bar_view)
    View status_bar_view;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    /**
     * type comes from the intent (default -1), and mIndex is the tab to select first (default 0).
     */
    private int type, mIndex;
    private List<String> tabTitles;
    private List<Fragment> fragments;
    private NavMoreDialog navMoreDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order;
    }

    @OnClick({R.id.img_back, R.id.iv_nav_more})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.img_back:
                finish();
                break;
            case R.id.iv_nav_more:
                // The dialog is built once; later clicks call initView on the same instance with
                // the icon as anchor.
                if(navMoreDialog == null){
                    navMoreDialog = new NavMoreDialog(mContext);
                }
                navMoreDialog.initView(ivNavMore);
                break;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ivNavMore.setVisibility(View.VISIBLE);
        rlTop.setBackgroundColor(Color.parseColor("#ffffff"));
    }

    @Override
    protected void initData() {
        // With no extra, type is -1, which matches neither branch. Both lists stay empty, the
        // pager has no pages, and the title shows the second text.
        type = getIntent().getIntExtra("type",-1);
        mIndex = getIntent().getIntExtra("index",0);
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        tabTitles.clear();
        fragments.clear();
        tvTitleName.setText(type == 1?"我的订单":"铺货订单");
        if (type == 1) {
            tabTitles.add("全部");
            tabTitles.add("待付款");
            tabTitles.add("待收货");
            tabTitles.add("已完成");
            tabTitles.add("已取消");
            // Each fragment gets the type and a status key; the empty key goes with the first tab.
            fragments.add(AllOrderFragment.Companion.newInstance(type,""));//全部
            fragments.add(AllOrderFragment.Companion.newInstance(type,"unpay"));//待付款
            fragments.add(AllOrderFragment.Companion.newInstance(type,"collect"));//待收货
            fragments.add(AllOrderFragment.Companion.newInstance(type,"ok"));//已完成
            fragments.add(AllOrderFragment.Companion.newInstance(type,"cancel"));//已取消
        } else if (type == 2) {
            tabTitles.add("全部");
            tabTitles.add("待审核");
            tabTitles.add("待发货");
            tabTitles.add("待收货");
            tabTitles.add("已完成");
            tabTitles.add("生效中");
            fragments.add(AllOrderFragment.Companion.newInstance(type,""));//全部
            fragments.add(AllOrderFragment.Companion.newInstance(type,"examine"));//待审核
            fragments.add(AllOrderFragment.Companion.newInstance(type,"send"));//待发货
            fragments.add(AllOrderFragment.Companion.newInstance(type,"collect"));//待收货
            fragments.add(AllOrderFragment.Companion.newInstance(type,"ok"));//已完成
            fragments.add(AllOrderFragment.Companion.newInstance(type,"effect"));//生效中
        }
        initFragment();
    }

    @Override
    protected void setListener() {

    }

    private void initFragment(){
        // getItem returns the prebuilt fragment at that position and getPageTitle reads the title
        // at the same index. Both lists must therefore have the same length.
        vpOrder.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles.get(position);
            }
        });
        // setupWithViewPager must run before getTabAt, because the tabs are built from the
        // adapter's page titles.
        tabOrder.setupWithViewPager(vpOrder);
        // getTabAt returns null for an index outside the tabs, such as index 7 with five tabs. In
        // that case the first tab stays selected.
        TabLayout.Tab tab = tabOrder.getTabAt(mIndex);
        if (tab != null) {
            tab.select();
        }
        // A limit equal to the page count keeps every fragment alive once created, so switching
        // tabs does not rebuild them.
        vpOrder.setOffscreenPageLimit(fragments.size());
    }
}
