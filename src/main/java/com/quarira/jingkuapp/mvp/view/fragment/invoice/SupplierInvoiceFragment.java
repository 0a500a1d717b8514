/*
 * Shows a paged list of supplier invoices that the user can still request, loaded ten rows at a
 * time through the shared Api and appended into one list that the adapter renders. Pull-to-refresh
 * resets to page 1 and clears the list, and load-more asks for the next page. A failed load-more
 * rolls the page counter back. A back-to-top button appears once the scroll view passes a third of
 * the screen height, and a Handler message hides it again after two seconds unless it was just
 * tapped; that button flag is the state the scroll listener, the click handler and the Handler
 * share.
 */
package com.quarira.jingkuapp.mvp.view.fragment.invoice;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.SupplierInvoiceAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.SupplierInvoice;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceActivity;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商发票页面
 */

public class SupplierInvoiceFragment extends BaseVpLazyFragment {
    /**
     * Filled by SupplierInvoiceFragment_ViewBinding from the layout ids, so each of these is null
     * before binding and after unbind.
     */
    @BindView(R.id.srl_supplier_invoice)
    SmartRefreshLayout srlSupplierInvoice;
    @BindView(R.id.rv_supplier_invoice)
    RecyclerView rvSupplierInvoice;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.nsv_invoice)
    NestedScrollView nsvInvoice;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;


    private SupplierInvoiceAdapter adapter;
    /**
     * One-based page number sent to the server: reset to 1 on refresh, incremented on load-more
     * and decremented when a load-more fails.
     */
    private int mPage = 1;
    private final int CONSTANT_SIZE = 10;
    private List<SupplierInvoice.DataBean> supplierInvoiceList;
    private String TAG = "SupplierInvoiceFragment->";

    private Model model;
    private Api api;
    private int heightPixels;

    /**
     * Set when the back-to-top button is tapped so the next delayed hide message skips hiding,
     * then cleared by that message.
     */
    private boolean isClickStick = false;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_supplier_invoice;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        tvEmptyName.setText("暂无可索取发票");
        GlideUtils.LoadImage(mActivity, R.mipmap.ic_empty_invoice_for, ivEmptyPage);
        // Screen height is cached once here; the scroll listener compares scroll offsets against a
        // third of it.
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        heightPixels = dm.heightPixels;

        supplierInvoiceList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        rvSupplierInvoice.setLayoutManager(manager);
        // The decoration is added only if none exists, so calling initView again does not stack
        // extra spacing on the list.
        if (rvSupplierInvoice.getItemDecorationCount() == 0) {
            RecyclerItemDecoration itemDecoration = new RecyclerItemDecoration();
            itemDecoration.setStyle(7, mActivity, 1, 12, 12, 12, 12);
            rvSupplierInvoice.addItemDecoration(itemDecoration);
        }
        adapter = new SupplierInvoiceAdapter(mActivity, supplierInvoiceList);
        adapter.setOnSupplierInvoiceClickListener(new SupplierInvoiceAdapter.OnSupplierInvoiceClickListener() {
            @Override
            public void onSupplierInvoiceClick(String supplierId) {
                // Started through the host activity, so the result for request code 1 is delivered
                // to the activity, not to this fragment.
                Intent intent = new Intent(getActivity(), InvoiceActivity.class);
                intent.putExtra("supplier_id", supplierId);
                getActivity().startActivityForResult(intent, 1);

            }
        });
        rvSupplierInvoice.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showList();
    }

    @Override
    protected void setListener() {
        srlSupplierInvoice.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFailing steps it back so the next
                // load-more retries the same page.
                mPage++;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                showList();
            }
        });

        //滑动监听
        nsvInvoice.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (supplierInvoiceList.size() > 0) {
                    // For example, with heightPixels 1920 the button shows once scrollY exceeds
                    // 640 and hides at 640 or less; nothing changes while the list is empty.
                    if (scrollY > heightPixels / 3) {
                        LogUtil.e(TAG, "当前滑动距离" + scrollY + "-----之前滑动距离" + oldScrollY);
                        ivStick.setVisibility(View.VISIBLE);
                        // Every scroll event past the threshold queues another hide message two
                        // seconds out, so the button stays up only while scrolling continues.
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
                // fling(0) stops any ongoing fling before the smooth scroll to the top, so the two
                // motions do not fight.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        nsvInvoice.fling(0);
                        nsvInvoice.smoothScrollTo(0, 0);
                        ivStick.setVisibility(View.GONE);
                        isClickStick = true;
                    }
                });
            }
        });


    }

    private void showList() {
        // Model and Api are created lazily on the first request and reused for every later page.
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }
        api.getSupplierInvoice(mPage, CONSTANT_SIZE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SupplierInvoice>(mActivity, true) {
                    @Override
                    public void onSuccess(SupplierInvoice response) {
                        // Responses with any other status leave the list, the page counter and the
                        // refresh indicators unchanged.
                        if (response.getStatus() == 1) {
                            // On page 1 the old rows are dropped first, so a refresh replaces the
                            // list instead of appending to it.
                            if (mPage == 1) {
                                supplierInvoiceList.clear();
                                srlSupplierInvoice.finishRefresh();
                            }
                            supplierInvoiceList.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // For example, page 2 with pages 2 marks the end and disables further
                            // load-more; page 1 of 3 just finishes the current load.
                            if (response.getPage() >= response.getPages()) {
                                srlSupplierInvoice.finishLoadMoreWithNoMoreData();
                            } else {
                                srlSupplierInvoice.finishLoadMore();
                            }
                            // The list and the empty page are toggled on the total row count, so
                            // an empty first page shows the empty placeholder.
                            rvSupplierInvoice.setVisibility(supplierInvoiceList.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(supplierInvoiceList.size() == 0 ? View.VISIBLE : View.GONE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        // A failed first page only stops the refresh spinner; a failed later page
                        // undoes the increment made in onLoadMore.
                        if (mPage == 1) {
                            srlSupplierInvoice.finishRefresh();
                        } else {
                            mPage--;
                        }
                        srlSupplierInvoice.finishLoadMore();
                    }
                });
    }

    /**
     * Message 1 is the delayed hide request: it hides the button unless a tap just set
     * isClickStick, and it always clears that flag afterwards.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!isClickStick) {
                    ivStick.setVisibility(View.GONE);
                }
                isClickStick = false;
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping all pending messages keeps a queued hide from reaching the views after the
        // fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

    }
}
