/*
 * Shows one category's coupons as a paged list with pull-to-refresh, load-more and an empty-state
 * view. showList requests page mPage for mCatId: page 1 replaces the list, later pages are
 * appended, and a response for a page that is no longer current is dropped. Refresh, load-more, a
 * successful claim and a matching sticky "couponList" event all reach showList by resetting or
 * raising mPage. Coupon taps open the supplier screen or the category-goods screen depending on
 * bonus type, and other action labels go to clickButton.
 */
package com.quarira.jingkuapp.mvp.view.fragment.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.CouponsListAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CouponBean;
import com.quarira.jingkuapp.mvp.model.bean.GetCouponList;
import com.quarira.jingkuapp.mvp.model.bean.event.PageChangeBean;
import com.quarira.jingkuapp.mvp.view.activity.CategoryGoodsActivity;
import com.quarira.jingkuapp.mvp.view.activity.SupplierActivity;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CouponsListFragment extends BaseVpLazyFragment {

    @BindView(R.id.rv_coupons)
    RecyclerView rvCoupons;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.srl_coupons)
    SmartRefreshLayout srlCoupons;

    /**
     * couponsList is passed to the adapter and changed in place, so each change must be followed
     * by notifyDataSetChanged.
     */
    private List<CouponBean> couponsList, list;
    private Model model = new Model();
    /**
     * The page last requested, starting at 1. It goes back down by one when a load-more request
     * fails.
     */
    private int mPage = 1;
    private CouponsListAdapter adapter;
    /**
     * Puts catId in the fragment's arguments, so the value is still there when the fragment is
     * recreated. initView reads it back into mCatId.
     */
    public static CouponsListFragment newInstance(String catId){
        Bundle bundle1 = new Bundle();
        bundle1.putString("catId",catId);
        CouponsListFragment couponsListFragment = new CouponsListFragment();
        couponsListFragment.setArguments(bundle1);
        return couponsListFragment;
    }
    /**
     * Used when the fragment has no arguments, which matches the list that the "0" event from
     * CouponFragment targets.
     */
    private String mCatId = "0";

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_coupons_list;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered. Only
     * "couponList" events whose selectId, as a string, equals mCatId reload from page 1. For
     * example, selectId 0 matches catId "0".
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void getData(PageChangeBean bean) {
        if (bean.getType().equals("couponList") && mCatId.equals(String.valueOf(bean.getSelectId()))) {
            mPage = 1;
            showList();
        }
    }

    public void setType(int type, String catId) {

    }
    @Override
    protected void initView() {
        super.initView();
        // Without arguments mCatId keeps the "0" default.
        if (getArguments() != null) {
            mCatId = getArguments().getString("catId");
        }
        GlideUtils.LoadImage(mActivity,R.mipmap.ic_empty_coupon, ivEmptyPage);
        tvEmptyName.setText("暂无优惠券");
        list = new ArrayList<>();
        couponsList = new ArrayList<>();
        rvCoupons.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (rvCoupons.getItemDecorationCount() == 0) {
            RecyclerItemDecoration decoration = new RecyclerItemDecoration(7,mActivity,0, 10,10,10,10);
            rvCoupons.addItemDecoration(decoration);
        }
        // The adapter and showList share couponsList, so refreshed data appears after
        // notifyDataSetChanged.
        adapter = new CouponsListAdapter(getActivity(), couponsList);
        adapter.setonCouponClickListener(new CouponsListAdapter.onCouponClickListener() {
            @Override
            public void onCouponActionClick(CouponBean couponBean, String coupon_type) {
                // The label is matched as an exact string. These three labels open a screen, and
                // every other label goes to clickButton.
                if (coupon_type.equals("立即使用") || coupon_type.equals("去看看") || coupon_type.equals("进店看看")) {
                    // Bonus type "1" opens the supplier screen for the coupon's supplier. Any
                    // other type opens the goods list for the coupon's type id.
                    if (couponBean.getBonus_type().equals("1")) {
                        mActivity.startActivity(new Intent(mActivity, SupplierActivity.class).putExtra("supplierId", couponBean.getSuppliers_id()));
                    } else {
                        mActivity.startActivity(new Intent(mActivity, CategoryGoodsActivity.class).putExtra("type", "优惠券").putExtra("bonus_id", couponBean.getType_id()));
                    }
                } else {
                    clickButton(couponBean.getType_id(), coupon_type);
                }
            }

            @Override
            public void onCouponClick(String type_id, int positon) {
                // positon indexes couponsList, which is the adapter's data, and the same
                // bonus-type routing applies.
                if (couponsList.get(positon).getBonus_type().equals("1")) {
                    mActivity.startActivity(new Intent(mActivity, SupplierActivity.class).putExtra("supplierId", couponsList.get(positon).getSuppliers_id()));
                } else {
                    mActivity.startActivity(new Intent(mActivity, CategoryGoodsActivity.class).putExtra("type", "优惠券").putExtra("bonus_id", type_id));
                }
            }

            @Override
            public void onToBuyCouponClick(int positon) {
                // Posts a plain, not sticky, "HomeCoupon" event with 1, so only receivers already
                // registered get it.
                EventBus.getDefault().post(new PageChangeBean("HomeCoupon", 1));
            }
        });
        rvCoupons.setAdapter(adapter);
        srlCoupons.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raises the page before requesting it. If the request fails, finishFailedLoad
                // lowers it again.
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
    protected void initData() {
        super.initData();
        // Loads the first page using the mCatId read in initView.
        showList();
    }

    /**
     * Only the claim label starts a request; any other label is ignored.
     */
    private void clickButton(String type_id, String coupon_type) {
        if (coupon_type.equals("点击领券")) {
            model.getApi().getCoupon(type_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CollectBean>(mActivity, true) {
                        @Override
                        public void onFailing(String message) {
                            ToastUtils.showShortToast(getActivity(),message);
                        }

                        @Override
                        public void onSuccess(CollectBean response) {
                            if (response.getStatus() == 1) {
                                ToastUtils.showLongToast(mActivity, "领取成功");
                                // After a successful claim, reloads from page 1 so the list shows
                                // the new state.
                                mPage = 1;
                                showList();
                            } else {
                                ToastUtils.showShortToast(getActivity(),response.getInfo());
                            }
                        }
                    });
        }
    }

    /**
     * Set to true after the first successful response.
     */
    private boolean isLazyLoadData;
    private void showList() {
        // Stores the requested page, so the callbacks can compare it with mPage when the answer
        // arrives. For example, if load-more sets mPage to 3 and a refresh then sets it to 1
        // before page 3 returns, then 3 != 1 and that result is ignored.
        final int page = mPage;
        Observable<GetCouponList> observable = model.getApi().getCouponList(mCatId, page);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<GetCouponList>(mActivity, true) {
                    @Override
                    public void onSuccess(GetCouponList response) {
                        if (page != mPage) {
                            return;
                        }
                        // A non-1 status stops the spinner and, for pages after the first, lowers
                        // mPage.
                        if (response.getStatus() != 1) {
                            finishFailedLoad(page);
                        }
                        if (response.getStatus() == 1) {
                            isLazyLoadData = true;
                            // Page 1 replaces the list and resets the no-more-data state, so
                            // load-more works again after a refresh.
                            if (page == 1) {
                                couponsList.clear();
                                srlCoupons.finishRefresh();
                                srlCoupons.resetNoMoreData();
                            }
                            // A null list is treated as empty.
                            if (response.getList()!=null){
                                couponsList.addAll(response.getList());
                            }
                            // Visibility depends on all coupons loaded so far, not only this page.
                            rvCoupons.setVisibility(couponsList.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(couponsList.size() == 0 ? View.VISIBLE : View.GONE);
                            // Turns off load-more once the server page reaches the page count. For
                            // example, page 3 of 3 disables it, and page 2 of 3 keeps it on.
                            if (response.getPage() >= response.getPages()) {
                                srlCoupons.finishLoadMoreWithNoMoreData();
                            } else {
                                srlCoupons.finishLoadMore();
                            }
                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows the position as page/pages, for example "2/5".
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                            adapter.notifyDataSetChanged();

                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        ToastUtils.showShortToast(getActivity(),message);
                        // A failure for a page that is no longer current only shows the message.
                        if (page == mPage) {
                            finishFailedLoad(page);
                        }
                    }
                });

    }

    /**
     * Stops whichever spinner the failed page started. For pages after the first, it lowers mPage,
     * so the next load-more asks for the same page again. For example, a failed page 4 sets mPage
     * back to 3, and the next load-more requests 4.
     */
    private void finishFailedLoad(int page) {
        if (page == 1) {
            srlCoupons.finishRefresh();
        } else {
            srlCoupons.finishLoadMore();
            mPage--;
        }
    }


}
