/*
 * Shows a paged list of invoice qualifications fetched from the API, with pull-to-refresh,
 * load-more, an empty-state panel and a page counter. initView builds the list and its adapter
 * over the fragment's list, setListener wires refresh, scrolling and the buttons, and showList
 * requests the page held in mPage and merges the result into that list. The add button and item
 * clicks both open InvoiceQualificationActivity with request code 1, and onActivityResult reloads
 * from page 1 when that code comes back. A scroll-to-top image appears once the scroll view passes
 * a third of the screen height, and a delayed handler message hides it again.
 */
package com.quarira.jingkuapp.mvp.view.fragment.invoice;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.InvoiceInfoManageAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseVpLazyFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.InvoiceInfoManage;
import com.quarira.jingkuapp.mvp.view.activity.InvoiceQualificationActivity;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InvoiceInfoManageFragment extends BaseVpLazyFragment {

    @BindView(R.id.add_invoice_qualification)
    Button addInvoiceQualification;
    @BindView(R.id.rv_invoice_info)
    RecyclerView rvInvoiceInfo;
    @BindView(R.id.srl_invoice_info)
    SmartRefreshLayout srlInvoiceInfo;
    @BindView(R.id.iv_stick)
    ImageView ivStick;
    @BindView(R.id.nsv_invoice_info)
    NestedScrollView nsvInvoiceInfo;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    /**
     * Set when the user taps the scroll-to-top image, so a pending delayed hide message leaves the
     * image alone; cleared when scrolling comes back above the threshold.
     */
    private boolean isClickStick;
    /**
     * Screen height in pixels, read once in initView; a third of it is the scroll distance at
     * which the top button appears.
     */
    private int heightPixels;
    /**
     * Message 1 is sent 2000 ms after a scroll past the threshold and hides the top button unless
     * a tap already hid it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                if (!isClickStick) {
                    ivStick.setVisibility(View.GONE);
                    isClickStick = false;
                }
            }
        }
    };
    private InvoiceInfoManageAdapter adapter;
    private List<InvoiceInfoManage.DataBean> list;
    /**
     * Page currently requested, starting at 1; load-more increments it, refresh and returning
     * results reset it, and a failed request steps it back.
     */
    private int mPage = 1;
    /**
     * Number of records asked for per page request.
     */
    private final int CONSTANT_SIZE = 10;
    private String TAG = "InvoiceInfoManageFragment->";

    private Model model;
    private Api api;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_invoice_info_manage;
    }

    @Override
    protected void initView() {
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        heightPixels = dm.heightPixels;//屏幕高度

        tvEmptyName.setText("暂无发票资质");
        GlideUtils.LoadImage(mActivity, R.mipmap.ic_empty_invoice_manager, ivEmptyPage);

        list = new ArrayList<>();
        // Vertical scrolling is turned off in the list so the surrounding NestedScrollView does
        // all the scrolling, which is why the scroll listener sits on that view.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        rvInvoiceInfo.setLayoutManager(layoutManager);
        //添加分割线
        if (rvInvoiceInfo.getItemDecorationCount() == 0) {
            RecyclerItemDecoration mRecyclerItemDecoration = new RecyclerItemDecoration();
            mRecyclerItemDecoration.setStyle(3, mActivity, 0, 0, 10, 0, 0);
            rvInvoiceInfo.addItemDecoration(mRecyclerItemDecoration);
        }
        adapter = new InvoiceInfoManageAdapter(mActivity, list);
        adapter.setOnInvoiceItemClickListener(new InvoiceInfoManageAdapter.OnInvoiceItemClickListener() {
            @Override
            public void onInvoiceItemClick(int position) {
                Intent intent = new Intent(mActivity, InvoiceQualificationActivity.class);
                // The position indexes into this fragment's list, and the record is cast to
                // Parcelable to travel in the intent; type update plus request code 1 make
                // onActivityResult reload when the editor returns.
                intent.putExtra("invoiceInfo", (Parcelable) list.get(position));
                intent.putExtra("type", "update");
                startActivityForResult(intent, 1);
            }
        });
        rvInvoiceInfo.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        showList();
    }

    @Override
    protected void setListener() {
        srlInvoiceInfo.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Ask for the next page; if the request fails, onFailing undoes this increment.
                mPage++;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 makes onSuccess clear the list before appending.
                mPage = 1;
                showList();
            }
        });

        //监听页面滚动的距离
        nsvInvoiceInfo.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only reacts when there are records; e.g. on a 1920-pixel-high screen the button
                // appears once scrollY passes 640 and hides below it.
                if (list.size() > 0) {
                    if (scrollY > heightPixels / 3) {
                        LogUtil.e(TAG, "当前滑动距离" + scrollY + "-----之前滑动距离" + oldScrollY);
                        ivStick.setVisibility(View.VISIBLE);
                        // Each scroll event past the threshold queues another hide message, so the
                        // button disappears about 2 s after scrolling stops unless it was tapped.
                        mHandler.sendEmptyMessageDelayed(1, 2000);
                    } else {
                        ivStick.setVisibility(View.GONE);
                        isClickStick = false;
                    }
                }
            }
        });

        //点击置顶，将页面移动到顶部
        ivStick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // fling(0) stops any ongoing fling before the smooth scroll to the top;
                        // then the button is hidden and isClickStick records that a tap hid it.
                        nsvInvoiceInfo.fling(0);
                        nsvInvoiceInfo.smoothScrollTo(0, 0);
                        ivStick.setVisibility(View.GONE);
                        isClickStick = true;
                    }
                });
            }
        });

        addInvoiceQualification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, InvoiceQualificationActivity.class);
                intent.putExtra("type", "add");
                startActivityForResult(intent, 1);
            }
        });
    }

    private void showList() {
        // Model and api are created on the first request and reused afterwards.
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }
        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where the views are updated.
        api.getInvoiceInfoList(mPage, CONSTANT_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<InvoiceInfoManage>(mActivity, true) {

                    @Override
                    public void onSuccess(InvoiceInfoManage response) {
                        // Only a status of 1 is treated as success; other statuses leave the list,
                        // the views and the indicators as they are.
                        if (response.getStatus() == 1) {
                            // A first-page result replaces the list instead of extending it, which
                            // is how refresh and reload discard old rows.
                            if (mPage == 1) {
                                list.clear();
                                srlInvoiceInfo.finishRefresh();
                            }
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                            // When the returned page reaches the total page count, load-more is
                            // shut off; e.g. page 3 of 3 ends it, while page 2 of 3 re-enables it.
                            if (response.getPage() >= response.getPages()) {
                                srlInvoiceInfo.finishLoadMoreWithNoMoreData();
                            } else {
                                srlInvoiceInfo.resetNoMoreData();
                                srlInvoiceInfo.finishLoadMore();
                            }

                            // The list and the empty panel swap on the merged size, so an empty
                            // first page shows the empty panel.
                            rvInvoiceInfo.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shows e.g. 2/5 for page 2 of 5 pages.
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        // Both indicators are stopped since either a refresh or a load-more may
                        // have started the request.
                        srlInvoiceInfo.finishRefresh();
                        srlInvoiceInfo.finishLoadMore();
                        // Rolls back the load-more increment so the next attempt asks for the same
                        // page again; e.g. a failed page 3 sets mPage to 2, and the next load-more
                        // requests 3 again. Page 1 is never decremented.
                        if (mPage > 1) {
                            mPage--;
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int reslutCode, Intent data) {
        super.onActivityResult(requestCode, reslutCode, data);
        LogUtil.d("回调", requestCode + "--" + reslutCode);
        // Any result for request code 1, whatever its result code, reloads from page 1 on a new
        // thread that calls showList.
        if (requestCode == 1) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mPage = 1;
                    showList();
                }
            }).start();
        }
    }

    @Override
    public void onDestroy() {
        // Drops pending hide messages and posted scroll runnables so none of them runs after the
        // fragment is destroyed.
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }
}
