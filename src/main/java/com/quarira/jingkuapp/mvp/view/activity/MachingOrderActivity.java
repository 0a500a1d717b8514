/*
 * Shows a paged list of processing orders for the current account, filtered by one of four status
 * tabs, with pull-to-refresh and load-more. initData creates the shared list and its adapter.
 * Every reload runs through showList, which sends the page, the size and the tab filter. On
 * success showList replaces or extends that list in place, and endLoading undoes a failed page
 * step. Resume, refresh and tab taps restart at page 1, while load-more moves forward one page.
 * Adapter callbacks open the order detail or goods detail, or run an account status check before
 * moving on to payment.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MirrorProcessOrderAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.OpenAccountUtil;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MirrorProcessOrderList;
import com.quarira.jingkuapp.mvp.model.bean.OrderPayInfo;
import com.quarira.jingkuapp.mvp.view.activity.account.AccountStatusBean;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Describe:来镜加工订单页
 */
public class MachingOrderActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.mirror_order_all)
    TextView mirrorOrderAll;
    @BindView(R.id.mirror_order_unpay)
    TextView mirrorOrderUnpay;
    @BindView(R.id.mirror_order_pay)
    TextView mirrorOrderPay;
    @BindView(R.id.mirror_order_ok)
    TextView mirrorOrderOk;
    @BindView(R.id.ll_mirror_order_condition)
    LinearLayout llMirrorOrderCondition;
    @BindView(R.id.rv_mirror_process_orders)
    RecyclerView rvMirrorProcessOrders;
    @BindView(R.id.srl_mirror_process_order)
    SmartRefreshLayout srlMirrorProcessOrder;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    /**
     * One-based page that showList asks for; load-more raises it before the request and endLoading
     * lowers it again if that request fails.
     */
    private int mPage = 1;
    /**
     * Sent as "size", so each request asks for at most this many orders per page.
     */
    private final int CONSTANT_SIZE = 10;
    /**
     * The adapter is built around this same instance, so showList clears and fills it in place and
     * then calls notifyDataSetChanged; putting a new list in the field would leave the adapter
     * showing the old one.
     */
    private List<MirrorProcessOrderList.ListBean> list;
    private MirrorProcessOrderAdapter adapter;
    /**
     * Request parameters reused by every showList call; it is created on first use and cleared
     * before each request.
     */
    private Map<String, Object> map;
    private Model model;
    private Api api;
    /**
     * Selected tab, set to 1 to 4 by onViewClicked; it starts at 0, which like 1 adds no status
     * filter to the request.
     */
    private int mOrderType;
    /**
     * Empty means back simply closes this screen; any non-empty "isFinish" extra makes back open
     * MainActivity instead.
     */
    private String mIsFinish = "";

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mirror_processing_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("来镜加工");
        tvEmptyName.setText("暂无订单");
        // Keeping the empty default when the extra is absent lets the back handlers call equals
        // without a null check.
        if (getIntent().getStringExtra("isFinish") != null) {
            mIsFinish = getIntent().getStringExtra("isFinish");
        }

        GlideUtils.LoadImage(this, R.mipmap.ic_empty_all_mirror_processing, ivEmptyPage);
    }

    @Override
    protected void initData() {
        // Created here and handed to the adapter below; from then on showList only changes its
        // contents.
        list = new ArrayList<>();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvMirrorProcessOrders.setLayoutManager(manager);
        // Adds the spacing decoration only once, so a second run of initData on the same
        // RecyclerView does not double the gaps.
        if (rvMirrorProcessOrders.getItemDecorationCount() == 0) {
            RecyclerItemDecoration decor = new RecyclerItemDecoration();
            decor.setStyle(3, MachingOrderActivity.this, 1, 0, 0, 0, 10);
            rvMirrorProcessOrders.addItemDecoration(decor);
        }

        adapter = new MirrorProcessOrderAdapter(MachingOrderActivity.this, list);
        adapter.setOnMirrorOrderClickListener(new MirrorProcessOrderAdapter.OnMirrorOrderClickListener() {
            @Override
            public void onMirrorOrderClick(String mid) {
                Intent intent = new Intent(MachingOrderActivity.this, MachingOrderDetailActivity.class);
                intent.putExtra("mid", mid);
                startActivity(intent);
            }

            @Override
            public void onPayClick(int index) {
                OpenAccountUtil openAnUtil = new OpenAccountUtil();
                openAnUtil.setOnResultListener(new OpenAccountUtil.OnResultListener() {
                    @Override
                    public void onSuccessResult(AccountStatusBean response) {
                        // Posted sticky before the payment screen starts, so OrderPaymentActivity
                        // can still receive the order's log_id when it subscribes later.
                        EventBus.getDefault().postSticky(new OrderPayInfo("", list.get(index).getLog_id(), "mach", "mach"));
                        startActivity(new Intent(MachingOrderActivity.this, OrderPaymentActivity.class));
                    }

                    @Override
                    public void onFailingResult(String msg) {

                    }
                });
                openAnUtil.orderListOpenAccountStatus(mContext, true, "machOrder", list.get(index).getMid());
            }

            @Override
            public void onOrderGoodClick(String goodsId) {
                Intent intent = new Intent(MachingOrderActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsId", goodsId);
                startActivity(intent);
            }
        });
        rvMirrorProcessOrders.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the foreground, from page 1 with the current
        // mOrderType.
        mPage = 1;
        showList();
    }

    @Override
    protected void setListener() {
        srlMirrorProcessOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request so that it asks for the next page;
                // endLoading steps it back if the load fails.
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
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the default handling does not also run. With
        // isFinish set, MainActivity opens without the "discern" extra that the title bar back
        // icon adds.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mIsFinish.equals("")) {
                finish();
            } else {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.img_back, R.id.mirror_order_all, R.id.mirror_order_unpay, R.id.mirror_order_pay, R.id.mirror_order_ok})
    public void onViewClicked(View view) {
        // Each tab highlights itself, stores its type, drops back to page 1 and reloads, so the
        // new filter always starts from the first page.
        switch (view.getId()) {
            case R.id.img_back:
                if (mIsFinish.equals("")) {
                    finish();
                } else {
                    Intent intent = new Intent(mContext, MainActivity.class);
                    intent.putExtra("discern", "mine");
                    startActivity(intent);
                }
                break;
            case R.id.mirror_order_all:
                changeTextColor(1);
                mOrderType = 1;
                mPage = 1;
                showList();
                break;
            case R.id.mirror_order_unpay:
                changeTextColor(2);
                mOrderType = 2;
                mPage = 1;
                showList();
                break;
            case R.id.mirror_order_pay:
                changeTextColor(3);
                mOrderType = 3;
                mPage = 1;
                showList();
                break;
            case R.id.mirror_order_ok:
                changeTextColor(4);
                mOrderType = 4;
                mPage = 1;
                showList();
                break;
        }
    }

    /**
     * Creates Model and Api once and reuses them. Adds a filter by mOrderType: 4 sends ok=1, 3
     * sends pay=1, 2 sends pay=-1, and any other value sends only paging. For example, the unpaid
     * tab on its first page sends page=1, size=10, pay=-1.
     */
    private void showList() {
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }

        if (map == null) {
            map = new HashMap<>();
        }

        // Clearing is needed because the map is reused; without it a pay or ok key from the
        // previous tab would stay when switching to the all tab.
        map.clear();
        map.put("page", mPage);
        map.put("size", CONSTANT_SIZE);

        if (mOrderType == 4) {
            map.put("ok", "1");
        } else if (mOrderType == 3) {
            map.put("pay", "1");
        } else if (mOrderType == 2) {
            map.put("pay", "-1");
        }

        // The request runs on the io scheduler and the result comes back on the main thread,
        // because the callbacks below update views.
        api.getMachiningOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MirrorProcessOrderList>(mContext, true) {
                    @Override
                    public void onSuccess(MirrorProcessOrderList bean) {
                        // Any status other than 1 leaves the list as it was, ends the refresh
                        // indicators and steps a load-more page back.
                        if (bean.getStatus() == 1) {
                            // Page 1 replaces the list and ends the pull-down indicator; later
                            // pages are appended after the checks below.
                            if (mPage == 1) {
                                list.clear();
                                srlMirrorProcessOrder.finishRefresh();
                            } else {
                                // When the returned page has reached the page count (for example 3
                                // of 3), load-more is shown as finished with no more data;
                                // otherwise that state is reset so the user can keep loading.
                                if (bean.getPage() >= bean.getPages()) {
                                    srlMirrorProcessOrder.finishLoadMoreWithNoMoreData();
                                } else {
                                    srlMirrorProcessOrder.resetNoMoreData();
                                    srlMirrorProcessOrder.finishLoadMore();
                                }
                            }
                            list.addAll(bean.getList());
                            adapter.notifyDataSetChanged();
                            // Visibility is decided after merging, so the empty view shows only
                            // when no orders at all are held, not when just the latest page came
                            // back empty.
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            rvMirrorProcessOrders.setVisibility(list.size() != 0 ? View.VISIBLE : View.GONE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows the server's current page against the total, for example
                            // "2/5".
                            tvPageNum.setText(bean.getPage() + "/" + bean.getPages());
                        } else {
                            endLoading();
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        endLoading();
                    }
                });
    }

    /**
     * Lowering mPage only above 1 means a failed load-more asks for the same page again next time,
     * while page 1 never drops to 0. Both indicators are stopped because the caller may be a
     * refresh or a load-more.
     */
    private void endLoading() {
        if (mPage > 1) {
            mPage--;
        }
        srlMirrorProcessOrder.finishRefresh();
        srlMirrorProcessOrder.finishLoadMore();
    }

    /**
     * The index uses the same 1 to 4 values as mOrderType; exactly the matching tab gets the
     * selected color and the other three are reset.
     */
    private void changeTextColor(int index) {
        mirrorOrderAll.setTextColor(getResources().getColor(1 == index ? R.color.colorNavSelected : R.color.inputInfo));
        mirrorOrderUnpay.setTextColor(getResources().getColor(2 == index ? R.color.colorNavSelected : R.color.inputInfo));
        mirrorOrderPay.setTextColor(getResources().getColor(3 == index ? R.color.colorNavSelected : R.color.inputInfo));
        mirrorOrderOk.setTextColor(getResources().getColor(4 == index ? R.color.colorNavSelected : R.color.inputInfo));
    }
}
