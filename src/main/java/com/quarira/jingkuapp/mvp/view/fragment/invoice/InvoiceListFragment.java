/*
 * Shows a paged list of invoices fetched from the server, filtered by a picked date and at most
 * one review-status checkbox, and opens a detail screen when a row is tapped. Every trigger (the
 * first load, pull-to-refresh, load-more, a date pick, the search button or a status checkbox)
 * sets mPage and then calls showList. showList rebuilds the shared request map from mPage, the
 * page size, the date text and mIsStatus. A reply with status 1 replaces the shared list when on
 * page 1 and appends to it otherwise, and the adapter, empty view and page counter are then
 * updated from that list. A scroll listener and Handler message 1 show a back-to-top button and
 * hide it again later.
 */
package com.quarira.jingkuapp.mvp.view.fragment.invoice;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.InvoiceListAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.SelectorTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceList;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceListFragment extends BaseVpLazyFragment {


    @BindView(R.id.ll_issued_status)
    LinearLayout llIssuedStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.image_time)
    ImageView imageTime;
    @BindView(R.id.btn_search_time)
    Button btnSearchTime;
    @BindView(R.id.ll_happen_time)
    LinearLayout llHappenTime;
    @BindView(R.id.et_min_price)
    EditText etMinPrice;
    @BindView(R.id.et_max_price)
    EditText etMaxPrice;
    @BindView(R.id.btn_search_money)
    Button btnSearchMoney;
    @BindView(R.id.ll_order_money)
    LinearLayout llOrderMoney;
    @BindView(R.id.search_hint)
    TextView searchHint;
    @BindView(R.id.tv_invoice_page_num)
    TextView tvPageNum;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.rv_invoice_list)
    RecyclerView rvInvoiceList;
    @BindView(R.id.srl_invoice_list)
    SmartRefreshLayout srlInvoiceList;
    @BindView(R.id.cb_un_audited)
    CheckBox invoiceToAudit;
    @BindView(R.id.cb_audited)
    CheckBox invoiceAudited;
    @BindView(R.id.cb_refuse)
    CheckBox invoiceRefuse;
    @BindView(R.id.nsv_invoice_list)
    NestedScrollView nsvInvoiceList;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    Unbinder unbinder;


    /**
     * One-based page number sent as "page". Filter changes and refreshes reset it to 1, load-more
     * increments it, and a failed request rolls it back when it is above 1.
     */
    private int mPage = 1;
    /**
     * An empty value means no status filter; the checkbox handlers set "1", "2" or "3".
     */
    private String mIsStatus = "";
    /**
     * Sent as "size" on every request.
     */
    private final int CONSTANT_SIZE = 10;
    private Model model;
    private Api api;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged updates the rows; item clicks also index into it.
     */
    private List<InvoiceList.DataBean> list;
    private Map<String,Object> map;
    private InvoiceListAdapter adapter;
    private SelectorTool selectorTool;

    /**
     * Message 1 is queued 2000 ms after the back-to-top button is shown; it hides the button
     * unless a tap already did, and resets the tap flag either way.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!isClickStick) {
                    ivStick.setVisibility(View.GONE);
                }
                isClickStick = false;
            }
        }
    };

    /**
     * Set when the back-to-top button is tapped. The next queued message 1 clears it instead of
     * hiding the button.
     */
    private boolean isClickStick;
    /**
     * Screen height in pixels; the scroll listener shows the back-to-top button only after
     * scrolling past one third of it.
     */
    private int heightPixels;


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_invoice_list;
    }

    @Override
    protected void initView() {
        tvEmptyName.setText("暂无发票");
        GlideUtils.LoadImage(mActivity,R.mipmap.ic_empty_invoice,ivEmptyPage);
        llOrderMoney.setVisibility(View.GONE);
        searchHint.setVisibility(View.GONE);
        btnSearchTime.setVisibility(View.VISIBLE);

        // 获取屏幕的宽高
        DisplayMetrics outMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        heightPixels = outMetrics.heightPixels;

        list = new ArrayList<>();
        selectorTool = new SelectorTool();
        // Vertical scrolling is turned off so the RecyclerView does not scroll by itself; the
        // surrounding NestedScrollView scrolls, and its scroll position drives the back-to-top
        // button.
        LinearLayoutManager manager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvInvoiceList.setLayoutManager(manager);
        adapter = new InvoiceListAdapter(getActivity(),list);
        adapter.setOnInvoiceItemClickListener(new InvoiceListAdapter.OnInvoiceItemClickListener() {
            @Override
            public void onInvoiceItemClick(int position) {
                Intent intent = new Intent(mActivity,InvoiceDetailActivity.class);
                // Passed under the key "invoiceDetail"; the cast requires DataBean to implement
                // Parcelable.
                intent.putExtra("invoiceDetail", (Parcelable) list.get(position));
                startActivity(intent);
            }
        });

        rvInvoiceList.setAdapter(adapter);
    }

    @Override
    protected void initData() {

        // First request, with mPage still 1 and mIsStatus empty.
        showList();
    }



    @Override
    protected void setListener() {
        // 刷新监听事件
        srlInvoiceList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFailing steps it back, so a
                // retry asks for the same page again.
                mPage++;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes onSuccess clear the list and finish the refresh
                // animation.
                mPage = 1;
                showList();
            }
        });

        // 日期选择器的选择监听
        selectorTool.setOnSelectorItemClickListener(time -> {
            tvTime.setText(time);
            ivClear.setVisibility(View.VISIBLE);
            mPage = 1;
            showList();
        });


        // 回滚到顶部
        nsvInvoiceList.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // With an empty list the button is left as it is. Example: on a 1920-pixel-tall
                // screen the threshold is 1920 / 3 = 640, so scrollY 700 shows the button and 500
                // hides it.
                if (list.size() > 0) {
                    if (scrollY > heightPixels / 3) {
                        ivStick.setVisibility(View.VISIBLE);
                        // Every scroll event past the threshold queues another message, so the
                        // button can be hidden about two seconds after any of them.
                        mHandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        ivStick.setVisibility(View.GONE);
                    }
                }
            }
        });

        ivStick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // fling(0) stops a fling that is still running before the smooth scroll back to
                // the top begins.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        nsvInvoiceList.fling(0);
                        nsvInvoiceList.smoothScrollTo(0, 0);
                        ivStick.setVisibility(View.GONE);
                        isClickStick = true;
                    }
                });
            }
        });
    }

    /**
     * Builds the request from the current filters and loads one page. The Model and Api are
     * created on the first call only. The map is reused and cleared each time, so no key from an
     * earlier request stays behind.
     */
    private void showList() {
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }
        if (map == null){
            map = new HashMap<>();
        }
        map.clear();
        map.put("page",mPage);
        map.put("size",CONSTANT_SIZE);
        // An empty string is sent when no date is set or the date was cleared.
        map.put("time",tvTime.getText().toString());
        map.put("is_status",mIsStatus);

        // The request runs on an IO thread and the callbacks run on the main thread, so they can
        // touch views.
        api.getInvoiceList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceList>(mActivity,true) {
                    @Override
                    public void onSuccess(InvoiceList bean) {
                        if (bean.getStatus() == 1) {
                            // Only page 1 replaces the list and ends the pull-to-refresh; later
                            // pages append to it.
                            if (mPage == 1){
                                list.clear();
                                srlInvoiceList.finishRefresh();
                            }
                            list.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                            // An empty page marks the end, so the footer stops offering load-more
                            // until a page-1 request arrives.
                            if (bean.getData().size() == 0){
                                srlInvoiceList.finishLoadMoreWithNoMoreData();
                            }else {
                                srlInvoiceList.finishLoadMore();
                            }
                            // The empty view depends on the whole list, not on this page. An empty
                            // page 3 after 20 loaded rows still shows the rows.
                            rvInvoiceList.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows the server's page and page count, for example "2/5".
                            tvPageNum.setText(bean.getPage() + "/" + bean.getPages());
                        }else {
                            // With any other status, the list and the page counter stay as they
                            // were and the server's message is shown.
                            ToastUtils.showShortToast(mActivity,bean.getInfo());
                        }

                    }

                    @Override
                    public void onFailing(String message) {
                        srlInvoiceList.finishRefresh();
                        srlInvoiceList.finishLoadMore();
                        // Undoes the increment made by load-more. Page 1 is never lowered.
                        if (mPage > 1) {
                            mPage--;
                        }
                        ToastUtils.showShortToast(mActivity, message);
                    }
                });
    }


    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }



    @OnClick({R.id.tv_time, R.id.image_time, R.id.btn_search_time, R.id.cb_un_audited,
            R.id.cb_audited, R.id.cb_refuse, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Only the date text and the icon change here; the next request sends an empty
                // "time".
                tvTime.setText("");
                ivClear.setVisibility(View.GONE);
                break;
            case R.id.tv_time:
            case R.id.image_time:
                SelectorTool.getDateSelector(mActivity);
                break;
            case R.id.btn_search_time:

                mPage = 1;
                showList();

                break;
            case R.id.cb_un_audited:
                // CheckBox toggles itself before the click reaches this handler, so isChecked
                // already holds the new state; unchecking sets no filter.
                mIsStatus = invoiceToAudit.isChecked() ? "1" : "";
                changeCheckBox(1);
                break;
            case R.id.cb_audited:
                mIsStatus = invoiceAudited.isChecked() ? "2" : "";
                changeCheckBox(2);
                break;
            case R.id.cb_refuse:
                mIsStatus = invoiceRefuse.isChecked() ? "3" : "";
                changeCheckBox(3);
                break;
        }
    }

    /**
     * Unchecks the other two boxes so that the checked box always matches the single mIsStatus
     * value, then reloads from page 1. setChecked does not fire click listeners, so this does not
     * re-enter onViewClicked.
     */
    private void changeCheckBox(int key){
        switch (key){
            case 1:
                invoiceAudited.setChecked(false);
                invoiceRefuse.setChecked(false);
                break;
            case 2:
                invoiceToAudit.setChecked(false);
                invoiceRefuse.setChecked(false);
                break;
            case 3:
                invoiceAudited.setChecked(false);
                invoiceToAudit.setChecked(false);
                break;
        }
        mPage = 1;
        showList();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops queued hide messages and any pending scroll-to-top runnable so that none of them
        // runs after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
