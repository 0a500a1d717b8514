/*
 * Lists either logistics messages or notification messages in one paged RecyclerView, chosen by
 * the type intent extra. initView sets the title and empty-page texts from the type. initData
 * builds both backing lists and one adapter over them, then loads the first page, and setListener
 * lets load-more and refresh call showList again. showList keeps a single Model and, depending on
 * the type, appends each returned page to the matching list, toggles the empty page and shows a
 * page counter. Failures go through onListFailed, which rolls the page number back.
 */
package com.quarira.jingkuapp.mvp.view.activity.conversation;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.OrderInformAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsInfo;
import com.quarira.jingkuapp.mvp.model.bean.ServiceOrderHint;
import com.quarira.jingkuapp.mvp.view.activity.OrderDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OrderInformActivity extends BaseActivity {

    /**
     * One-based number of the last page asked for. Load-more raises it before the request, and a
     * failure lowers it again.
     */
    private int mPage = 1;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_order_inform)
    RecyclerView rvOrderInform;
    @BindView(R.id.srl_service_order)
    SmartRefreshLayout srlServiceOrder;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    private OrderInformAdapter adapter;
    /**
     * Backing list for type 1 (logistics), while anotherList backs type 2. Both are handed to the
     * adapter, which is told the type so it can choose between them.
     */
    private List<LogisticsInfo.ListBean> list;
    private List<ServiceOrderHint.ListBean> anotherList;
    private Model model;
    private int type;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order_inform;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        // 1 means logistics and 2 means notifications. Any other value, including the default 0,
        // gets the notification texts, but showList sends no request for it.
        type = getIntent().getIntExtra("type", 0);
        tvTitleName.setText(type == 1 ? "物流消息" : "消息通知");
        tvEmptyName.setText(type == 1 ? "暂无物流消息" : "暂无消息通知");
        GlideUtils.LoadImage(mContext, R.mipmap.ic_empty_order, ivEmptyPage);
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        anotherList = new ArrayList<>();
        //管理器
        LinearLayoutManager manager = new LinearLayoutManager(RxTool.getContext());
        rvOrderInform.setLayoutManager(manager);
        adapter = new OrderInformAdapter(RxTool.getContext(), list, anotherList);
        adapter.setMsgType(type);
        if (type == 1) {
            // Only logistics entries open the order detail screen. They pass the clicked row's
            // pay, order and shipping status, read from list at the same position.
            adapter.setOnOrderClickListener(new OrderInformAdapter.OnOrderClickListener() {
                @Override
                public void onOrderClick(int position, String orderId) {
                    Intent linkIntent = new Intent(OrderInformActivity.this, OrderDetailActivity.class);
                    linkIntent.putExtra("orderId", orderId);
                    linkIntent.putExtra("paystatus", list.get(position).getPay_status());
                    linkIntent.putExtra("orderstatus", list.get(position).getOrder_status());
                    linkIntent.putExtra("shippingstatus", list.get(position).getShipping_status());
                    startActivity(linkIntent);
                }
            });
        }
        rvOrderInform.setAdapter(adapter);
        // Pull-to-refresh is switched off here, and the first page is requested directly below.
        srlServiceOrder.setEnableRefresh(false);
        showList();
    }

    // Ends the refresh or load-more and steps a load-more page back, so that page is asked for
    // again.
    private void onListFailed() {
        // For example, a load-more that raised mPage from 2 to 3 and then failed leaves it at 2,
        // while a failed first page stays at 1.
        if (mPage > 1) {
            mPage--;
        }
        srlServiceOrder.finishRefresh();
        srlServiceOrder.finishLoadMore();
    }

    @Override
    protected void setListener() {
        super.setListener();
        srlServiceOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number changes before showList runs because showList reads mPage for
                // the request.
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

    private void showList() {
        // Created once and reused by every later page request.
        if (model == null) {
            model = new Model();
        }
        if (type == 1) {
            model.getApi().getWuLiuTidings(mPage).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<LogisticsInfo>(mContext, true) {
                @Override
                public void onSuccess(LogisticsInfo response) {
                    // Any status other than 1 leaves the list and page label unchanged and is
                    // handled like a failed request.
                    if (response.getStatus() == 1) {
                        // Page 1 replaces the list, and later pages append to it.
                        if (mPage == 1) {
                            list.clear();
                        }
                        list.addAll(response.getList());
                        adapter.notifyDataSetChanged();
                        // The server's page count decides the end: page 3 of 3 marks no more data,
                        // while page 2 of 3 turns load-more back on.
                        if (response.getPage() >= response.getPages()) {
                            srlServiceOrder.finishLoadMoreWithNoMoreData();
                        } else {
                            srlServiceOrder.resetNoMoreData();
                            srlServiceOrder.finishLoadMore();
                        }
                        rvOrderInform.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                        rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        tvPageNum.setVisibility(View.VISIBLE);
                        // Shows the server's position, for example 2/5.
                        tvPageNum.setText(response.getPage() + "/" + response.getPages());
                    } else {
                        onListFailed();
                    }
                }

                @Override
                public void onFailing(String msg) {
                    onListFailed();
                }
            });
        } else if (type == 2) {
            model.getApi().getTidings(mPage).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseObserver<ServiceOrderHint>(mContext, true) {
                @Override
                public void onSuccess(ServiceOrderHint response) {
                    if (response.getStatus() == 1) {
                        // This branch ends the refresh on page 1 and ends the load-more on every
                        // other page.
                        if (mPage == 1) {
                            anotherList.clear();
                            srlServiceOrder.finishRefresh();
                        } else {
                            srlServiceOrder.finishLoadMore();
                        }
                        anotherList.addAll(response.getList());
                        adapter.notifyDataSetChanged();
                        // Here the end is found from an empty page rather than from the page
                        // count, so load-more stops only after one request returns no items.
                        if (response.getList().size() == 0) {
                            srlServiceOrder.finishLoadMoreWithNoMoreData();
                        } else {
                            srlServiceOrder.finishLoadMore();
                        }
                        // The empty page shows only when no notification has been loaded across
                        // all pages.
                        rvOrderInform.setVisibility(anotherList.size() == 0 ? View.GONE : View.VISIBLE);
                        rlEmptyPage.setVisibility(anotherList.size() == 0 ? View.VISIBLE : View.GONE);
                        tvPageNum.setVisibility(View.VISIBLE);
                        tvPageNum.setText(response.getPage() + "/" + response.getPages());
                    } else {
                        onListFailed();
                    }
                }

                @Override
                public void onFailing(String msg) {
                    onListFailed();
                }
            });
        }
    }

    /**
     * Only the back image is routed here, and it closes the activity.
     */
    @OnClick({R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
