/*
 * Shows the user's coupons as a paged list, with pull-to-refresh, load-more, an empty-state page
 * and a page counter. setType stores the id to filter by and loads the list. Refresh and load-more
 * change the shared page counter mPage before calling showList. The reply, received on the main
 * thread, either replaces or extends the list, depending on whether mPage is 1. Taps on a coupon
 * open the goods it applies to, and taps on a shop open that supplier's screen.
 */
package com.quarira.jingkuapp.mvp.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.UserBonusAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.UserBonusBean;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class UserBonusFragment extends BaseVpLazyFragment {

    @BindView(R.id.rv_bonus)
    RecyclerView rvBonus;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_content)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_bonus_page_num)
    TextView tvPageNum;
    @BindView(R.id.srl_user_bonus)
    SmartRefreshLayout srlUserBonus;

    private UserBonusAdapter adapter;
    /**
     * Created with the field so the adapter built in initView and the loader share the same list,
     * which is cleared and filled in place.
     */
    private List<UserBonusBean.DataBean> list = new ArrayList<>();
    /**
     * Stays null until the first showList call creates it.
     */
    private Model model;
    private int mPage = 1;
    /**
     * Id from setType, passed to the coupon API as the filter on each request.
     */
    private int mCatId;

    @Override
    protected void initView() {
        super.initView();
        // Sets up the empty-state caption and picture, shown only when a loaded page leaves the
        // list empty.
        tvEmptyName.setText("暂无优惠券");
        GlideUtils.LoadImage(mActivity, R.mipmap.ic_empty_shopping, ivEmptyPage);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rvBonus.setLayoutManager(manager);
        adapter = new UserBonusAdapter(getActivity(), list);
        adapter.setOnBonusClickListener(new UserBonusAdapter.OnBonusClickListener() {
            @Override
            public void onUseBonusClick(int posParent, int pos) {
                // Coupons are grouped: posParent picks the group in list and pos picks the coupon
                // inside it, whose type id is passed to the goods screen as bonus_id.
                mActivity.startActivity(new Intent(mActivity, CategoryGoodsActivity.class)
                        .putExtra("type", "优惠券")
                        .putExtra("bonus_id", list.get(posParent).getList().get(pos).getType_id()));
            }

            @Override
            public void onEnterShopClick(String id) {
                mActivity.startActivity(new Intent(mActivity, SupplierActivity.class)
                        .putExtra("supplierId", id));
            }
        });
        rvBonus.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        srlUserBonus.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page; onFailing steps mPage back if the request fails.
                mPage++;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                showList();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_user_bonus;
    }

    /**
     * tabId is not read, and mPage keeps its current value, so the first load uses whatever page
     * the counter holds.
     */
    public void setType(int tabId, int bonusId) {
        mCatId = bonusId;
        showList();
    }

    private void showList() {
        if (model == null) model = new Model();
        model.getApi().getUserBonus(mCatId, mPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UserBonusBean>(mActivity, true) {
                    @Override
                    public void onSuccess(UserBonusBean response) {
                        // Replies whose status is not 1 change nothing on screen.
                        if (response.getStatus() == 1) {
                            // On page 1 the old coupons are dropped and the refresh animation
                            // ends; later pages are appended.
                            if (mPage == 1) {
                                list.clear();
                                srlUserBonus.finishRefresh();
                            }
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            rvBonus.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            // When the reported page reaches the total, e.g. 4 of 4, load-more is
                            // turned off; otherwise it is reset so it can fire again.
                            if (response.getPage() >= response.getPages()) {
                                srlUserBonus.finishLoadMoreWithNoMoreData();
                            } else {
                                srlUserBonus.resetNoMoreData();
                                srlUserBonus.finishLoadMore();
                            }
                            tvPageNum.setVisibility(View.VISIBLE);
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        }
                    }

                    @Override
                    public void onFailing(String reason) {
                        // Passing false ends both animations in their failed state, and page 1 is
                        // never lowered below 1.
                        srlUserBonus.finishRefresh(false);
                        srlUserBonus.finishLoadMore(false);
                        if (mPage > 1) mPage--;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
