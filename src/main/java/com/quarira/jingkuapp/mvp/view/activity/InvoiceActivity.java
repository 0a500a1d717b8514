/*
 * Shows a supplier's invoiceable orders as a paged list the user can select from, and requests an
 * invoice for the selected ones. initView reads the supplier id from the intent. initData builds
 * the shared `list` and its adapter and loads page 1. setListener wires select-all,
 * pull-to-refresh, load-more and date picking, each of which sets `mPage` and calls showList.
 * showList sends the current date and amount filters with `mPage` and writes the rows into `list`,
 * which the adapter, the select-all box and the request button all read. The request button sends
 * the selected order ids and then either opens InvoiceSubmitActivity or offers to leave with
 * result 1.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.SupplierInvoiceOrderAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.httputils.utils.SelectorTool;
import com.quarira.jingkuapp.httputils.utils.TextTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrder;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoiceOrderInfo;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.NavMoreDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.qcloud.tim.uikit.utils.SoftKeyBoardUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * describe:    供应商发票申请页面
 */
public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.cb_order)
    CheckBox cbOrder;
    @BindView(R.id.invoice_amount_available)
    TextView invoiceAmountAvailable;
    @BindView(R.id.minimum_invoice_amount)
    TextView minimumInvoiceAmount;
    @BindView(R.id.btn_operation)
    Button btnOperation;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.iv_animation_img)
    ImageView ivAnimationImg;
    @BindView(R.id.condition_filtrate)
    LinearLayout conditionFiltrate;
    @BindView(R.id.ll_issued_status)
    LinearLayout llIssuedStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.image_time)
    ImageView imageTime;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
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
    @BindView(R.id.search_hint)
    TextView searchHint;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.rv_supplier_invoice_list)
    RecyclerView rvSupplierInvoiceList;
    @BindView(R.id.nsv_invoice)
    NestedScrollView nsvInvoice;
    @BindView(R.id.srl_invoice)
    SmartRefreshLayout srlInvoice;
    @BindView(R.id.iv_navMore)
    ImageView ivNavMore;

    private NavMoreDialog navMoreDialog;

    /**
     * Read from the "supplier_id" intent extra; sent with both list and invoice-info requests and
     * forwarded to InvoiceSubmitActivity.
     */
    private String supplierId;
    /**
     * Rows from every page loaded so far, shared by reference with the adapter, so each change
     * here must be followed by a notify call on the adapter.
     */
    private List<SupplierInvoiceOrder.DataBean> list;
    /**
     * Created in initData; setListener registers a listener on it, so it would hit a null
     * reference if it ran before initData.
     */
    private SelectorTool selectorTool;
    private SupplierInvoiceOrderAdapter adapter;
    /**
     * Page number for the next showList call: reset to 1 by refresh and filter actions, raised by
     * load-more, and stepped back when a later page fails.
     */
    private int mPage = 1; //第一页
    private final int CONSTANT_SIZE = 10;
    /**
     * Total number of orders reported by the server on page 1; compared with `list.size()` to tell
     * whether every row has been loaded.
     */
    private int mCount;
    private Model model;
    private Api api;

    private boolean isShowCondition = false;// 条件筛选是否展开（默认收起）

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_invoice;
    }

    @Override
    protected void initView() {
        super.initView();
        llIssuedStatus.setVisibility(View.GONE);
        llCondition.setVisibility(View.GONE);
        ivNavMore.setVisibility(View.VISIBLE);
        tvTitleName.setText("发票");
        supplierId = getIntent().getStringExtra("supplier_id");
        btnOperation.setText("索取发票");
        btnSearchTime.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initData() {
        list = new ArrayList<>();
        selectorTool = new SelectorTool();

        // The guard keeps a repeated initData from stacking a second decoration on the same
        // RecyclerView.
        if (rvSupplierInvoiceList.getItemDecorationCount() == 0) {
            RecyclerItemDecoration decoration = new RecyclerItemDecoration();
            decoration.setStyle(7, this, 0, 0, 10, 0, 10);
            rvSupplierInvoiceList.addItemDecoration(decoration);
        }
        rvSupplierInvoiceList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplierInvoiceOrderAdapter(this, list);
        adapter.setOnSupplierInvoiceOrderClickListener(new SupplierInvoiceOrderAdapter.OnSupplierInvoiceOrderClickListener() {
            @Override
            public void onOrderClick(boolean is_select, int position) {
                LogUtil.d("aaa", "是否是" + !list.get(position).isIs_select() + "--" + position);
                // Flips the row using the state the adapter reports, not the row's stored flag.
                list.get(position).setIs_select(!is_select);

                // The select-all box is only re-synced once every order is loaded. With mCount 25
                // and 20 rows loaded, ticking all 20 leaves the box unchecked.
                if (list.size() == mCount) {
                    isCbAll();
                }

            }
        });
        rvSupplierInvoiceList.setAdapter(adapter);
        showList();
    }

    @Override
    protected void setListener() {
        cbOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only loaded rows are changed here; pages that arrive later get the box's state
                // inside showList.
                for (SupplierInvoiceOrder.DataBean bean : list) {
                    bean.setIs_select(cbOrder.isChecked());
                }
                adapter.notifyDataSetChanged();
            }
        });

        //下拉刷新，上拉加载更多
        srlInvoice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes showList clear the list and re-read the totals.
                mPage = 1;
                showList();

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                showList();

            }
        });

        // 选择的时间
        selectorTool.setOnSelectorItemClickListener(s -> {
            tvTime.setText(s);
            ivClear.setVisibility(View.VISIBLE);
            // A new date filter restarts paging, because older pages were fetched with the old
            // filter.
            mPage = 1;
            showList();
        });
    }

    /**
     * Checks the box only when no loaded row is unselected; an empty list leaves it checked.
     */
    private void isCbAll() {
        boolean isSelect = true;
        for (SupplierInvoiceOrder.DataBean bean : list) {
            if (!bean.isIs_select()) {
                isSelect = false;
                break;
            }
        }
        cbOrder.setChecked(isSelect);
    }

    private void showList() {
        // Captures the page this call asked for, so the callbacks judge by it even if `mPage` has
        // moved on since.
        final int requestPage = mPage;
        // The API handle is made lazily on the first load and reused by the invoice request, which
        // only runs after a load.
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }
        // The date text is trimmed, but both amount fields are sent exactly as typed, including
        // when empty.
        api.getSupplierInvoiceOrder(mPage, CONSTANT_SIZE, supplierId, tvTime.getText().toString().trim(), etMinPrice.getText().toString(), etMaxPrice.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierInvoiceOrder>(mContext, true) {
                    @Override
                    public void onSuccess(SupplierInvoiceOrder response) {
                        if (response.getStatus() == 1) {
                            // Only page 1 replaces the list and refreshes the totals.
                            // Integer.parseInt throws on a count that is not a plain integer.
                            if (requestPage == 1) {
                                list.clear();
                                mCount = Integer.parseInt(response.getCount());
                                minimumInvoiceAmount.setText("最少开具金额: ¥" + response.getMin_open());
                                String text = "可开具总金额: ¥" + response.getOrder_amount();
                                // Index 8 is where "¥" sits in the literal, so the colour covers
                                // the currency sign and the amount.
                                invoiceAmountAvailable.setText(TextTool.setTextColorSpan(mContext, text, 8, text.length(), "#f53d3d"));
                                srlInvoice.finishRefresh();
                            }

                            list.addAll(response.getData());

                            adapter.notifyDataSetChanged();
                            // While select-all is checked, the new page's rows are marked as
                            // selected too, so the box still covers every loaded row.
                            if (cbOrder.isChecked()) {
                                for (SupplierInvoiceOrder.DataBean bean : response.getData()) {
                                    bean.setIs_select(cbOrder.isChecked());
                                }
                            }
                            // An empty page is taken as the end of the data and stops further
                            // load-more.
                            if (response.getData().size() == 0) {
                                srlInvoice.finishLoadMoreWithNoMoreData();
                            } else {
                                srlInvoice.finishLoadMore();
                            }
                        } else {
                            ToastUtils.showShortToast(mContext, response.getInfo());
                        }

                    }

                    @Override
                    public void onFailing(String message) {
                        // Rolls the page back only for a later page that no newer call has
                        // replaced. For example, load-more moves 2 to 3 and fails, so mPage goes
                        // back to 2 and the next load-more asks for 3 again.
                        if (requestPage > 1 && mPage == requestPage) {
                            mPage = requestPage - 1;
                        }
                        // Both indicators are stopped because the failing call may have come from
                        // either refresh or load-more.
                        srlInvoice.finishRefresh();
                        srlInvoice.finishLoadMore();
                    }
                });
    }

    /**
     * Created on the first status -1 reply and reused after that; each use attaches a new click
     * listener.
     */
    private MyCustomAlertDialog myCustomAlertDialog;

    @OnClick({R.id.img_back, R.id.cb_order, R.id.iv_navMore, R.id.condition_filtrate, R.id.image_time, R.id.btn_operation, R.id.btn_search_money, R.id.iv_clear, R.id.tv_time})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back: // 返回
                hideSoftKeyBoard();
                finish();
                break;
            case R.id.iv_navMore:
                // The menu dialog is built once and reused, anchored to the icon on each tap.
                if (navMoreDialog == null) {
                    navMoreDialog = new NavMoreDialog(mContext);
                }
                navMoreDialog.initView(ivNavMore);
                break;
            case R.id.image_time: // 日历
            case R.id.tv_time: // 开具时间
                // The keyboard is hidden through the back button's window token, which any view in
                // this window would provide.
                SoftKeyBoardUtil.hideKeyBoard(imgBack.getWindowToken());
                SelectorTool.getDateSelector(this);
                break;
            case R.id.iv_clear: // 清空时间筛选条件
                SoftKeyBoardUtil.hideKeyBoard(imgBack.getWindowToken());
                tvTime.setText("");
                ivClear.setVisibility(View.GONE);
                // Clearing the date restarts at page 1 so the list is fetched again without the
                // date filter.
                mPage = 1;
                showList();
                break;
            case R.id.condition_filtrate: // 条件筛选（点击实现展开，再点击实现收起）
                hideSoftKeyBoard();
                //创建属性动画对象
                ObjectAnimator animator = ObjectAnimator.ofFloat(ivAnimationImg, "rotation", isShowCondition ? 0f : -180f);
                animator.setDuration(200);
                animator.start();
                isShowCondition = !isShowCondition;
                llCondition.setVisibility(isShowCondition ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_search_money: // 搜索
                SoftKeyBoardUtil.hideKeyBoard(imgBack.getWindowToken());
                mPage = 1;
                showList();
                break;
            case R.id.btn_operation:
                // With no rows loaded, the tap does nothing.
                if (list.size() != 0) {
                    ArrayList<String> orderIds = new ArrayList<>();
                    for (SupplierInvoiceOrder.DataBean bean : list) {
                        if (bean.isIs_select()) {
                            orderIds.add(bean.getOrder_id());
                        }
                    }
                    // Stops with a prompt when nothing is selected, so an empty id list is never
                    // sent.
                    if (orderIds.size() == 0) {
                        ToastUtils.showShortToast(mContext, "请选择要开的发票");
                        return;
                    }
                    // The request is subscribed from a new thread, but observeOn moves both
                    // callbacks back to the main thread, where they start activities and show
                    // dialogs.
                    new Thread() {
                        @Override
                        public void run() {
                            api.getSupplierInvoiceOrderInfo(supplierId, orderIds).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new BaseObserver<SupplierInvoiceOrderInfo>(mContext, true) {
                                        @Override
                                        public void onFailing(String message) {
                                            ToastUtils.showLongToast(mContext, message);
                                        }

                                        @Override
                                        public void onSuccess(SupplierInvoiceOrderInfo response) {
                                            if (response.getStatus() == 1) {
                                                // 状态码为1时，到发票申请界面
                                                Intent intent = new Intent(InvoiceActivity.this, InvoiceSubmitActivity.class);
                                                intent.putExtra("supplier_id", supplierId);
                                                // The whole response goes along as an extra, so
                                                // SupplierInvoiceOrderInfo must be Serializable or
                                                // Parcelable.
                                                intent.putExtra("infoBean", response);
                                                startActivity(intent);
                                            } else if (response.getStatus() == -1) { // 状态码为-1 时，弹出提示框
                                                if (myCustomAlertDialog == null) {
                                                    myCustomAlertDialog = new MyCustomAlertDialog();
                                                }
                                                AlertDialog alertDialog = myCustomAlertDialog.showCommonDialog(mContext, "", "暂无可选发票资质，是否前往申请？", "", false, 17, true);
                                                myCustomAlertDialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
                                                    @Override
                                                    public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                                                        // Only "sure" ends this screen with result 1; any
                                                        // click closes the dialog.
                                                        if (clickStr.equals("sure")) {
                                                            setResult(1);
                                                            finish();
                                                        }
                                                        alertDialog.dismiss();
                                                    }
                                                });
                                            } else {
                                                ToastUtils.showShortToast(InvoiceActivity.this, response.getInfo());
                                            }
                                        }
                                    });
                        }
                    }.start();

                }
                break;
            default:
        }
    }
}
