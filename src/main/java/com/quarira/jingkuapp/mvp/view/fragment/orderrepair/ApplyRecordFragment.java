/*
 * Shows a paged list of application records fetched ten at a time through Model's repairList call,
 * filtered by the text in the search box. Every fresh load sets mPage to 1 and calls showData: the
 * first load from initData, pull-to-refresh, Enter in the search box, and the "returnRefresh"
 * EventBus string. Load-more increments mPage first. showData's callback clears the shared list
 * only for page 1, appends the new rows, and notifies the adapter built on that same list. Adapter
 * callbacks open goods or ticket detail screens, or confirm a cancel, and a successful cancel
 * posts "returnRefresh" so the list reloads from page 1.
 */
package com.quarira.jingkuapp.mvp.view.fragment.orderrepair;

import android.content.Intent;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.ApplyRecordAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseFragment;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.RepairListBean;
import com.quarira.jingkuapp.mvp.view.activity.GoodsDetailActivity;
import com.quarira.jingkuapp.mvp.view.activity.ServiceTicketDetailActivity;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 申请记录
 */

public class ApplyRecordFragment extends BaseFragment {

    @BindView(R.id.good_search)
    EditText goodSearch;
    @BindView(R.id.ll_jump_search)
    LinearLayout llJumpSearch;
    @BindView(R.id.cancel_search)
    TextView cancelSearch;
    @BindView(R.id.ll_after_search)
    LinearLayout llAfterSearch;
    @BindView(R.id.rv_apply_record)
    RecyclerView rvApplyRecord;
    @BindView(R.id.srl_application_record)
    SmartRefreshLayout srlApplicationRecord;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;

    private Model model;
    private ApplyRecordAdapter adapter;
    /**
     * The same instance is handed to ApplyRecordAdapter in initData, and showData clears and
     * appends to it in place before notifying the adapter.
     */
    private List<RepairListBean.ListBean> list = new ArrayList<>();
    /**
     * The 1-based page sent to repairList. It is reset to 1 for any fresh load and raised before a
     * load-more request. onFailing lowers it again when a later page fails, so 3 becomes 4 on
     * load-more and goes back to 3 if that request fails.
     */
    private int mPage = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_apply_record;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Main-thread delivery lets showData touch views. Only the "returnRefresh" string, which
     * initDialog posts after a successful cancel, causes a reload from page 1.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void dataRefresh(String event) {
        if (event.equals("returnRefresh")) {
            mPage = 1;
            showData();
        }
    }

    @Override
    public void initView() {
        super.initView();
        GlideUtils.LoadImage(getActivity(), R.mipmap.ic_empty_shopping, ivEmptyPage);
        tvEmptyName.setText("暂无申请记录");
    }

    @Override
    protected void initData() {
        rvApplyRecord.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The guard stops a second decoration from stacking when initData runs again on the same
        // RecyclerView, which would add the spacing twice.
        if (rvApplyRecord.getItemDecorationCount() == 0) {
            rvApplyRecord.addItemDecoration(new RecyclerItemDecoration(3, mActivity, 0, 0, 0, 0, 10));
        }

        adapter = new ApplyRecordAdapter(mActivity, list);
        // Goods taps open GoodsDetailActivity under the "goodsId" key, status taps open
        // ServiceTicketDetailActivity under "id", and cancel taps pass through a confirmation
        // dialog first.
        adapter.setOnApplyRecordClickListener(new ApplyRecordAdapter.OnApplyRecordClickListener() {
            @Override
            public void onGoodClick(String goodsId, int position) {
                intentAction("goodsId", goodsId, GoodsDetailActivity.class);
            }

            @Override
            public void onApplyStatusClick(String returnId, int position) {
                intentAction("id", returnId, ServiceTicketDetailActivity.class);
            }

            @Override
            public void onApplyCancelClick(String returnId, int position) {
                initDialog(returnId, position, "确定取消本次售后申请吗？");
            }
        });

        rvApplyRecord.setAdapter(adapter);

        // The first load asks for page 1 with whatever the search box holds at that moment.
        showData();
    }

    /**
     * Requests page mPage, with a page size of 10 and the trimmed search text as the keyword. The
     * call runs on the io scheduler and its result is handled on the main thread, where views are
     * updated.
     */
    private void showData() {
        if (model == null)
            model = new Model();

        model.getApi().repairList(goodSearch.getText().toString().trim(), mPage, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<RepairListBean>(mActivity, true) {
                    @Override
                    public void onSuccess(RepairListBean response) {
                        // Any status other than 1 only shows the server's info text, and leaves
                        // the list and the refresh layout's loading state as they were.
                        if (response.getStatus() == 1) {

                            // Page 1 replaces the contents, so a refresh or a new search never
                            // appends to old rows, while later pages add to what is there.
                            if (mPage == 1) {
                                list.clear();
                                srlApplicationRecord.finishRefresh();
                            }

                            list.addAll(response.getList());
                            adapter.notifyDataSetChanged();
                            // An empty page ends paging: with two full pages loaded, load-more
                            // asks for page 3, gets 0 items, and the footer switches to
                            // no-more-data. Any non-empty page, even one shorter than 10, leaves
                            // load-more enabled.
                            if (response.getList().size() == 0) {
                                srlApplicationRecord.finishLoadMoreWithNoMoreData();
                            } else {
                                srlApplicationRecord.finishLoadMore();
                            }

                            // The empty view and the list are judged on the accumulated list, not
                            // on this response, so an empty later page still shows the earlier
                            // rows.
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            rvApplyRecord.setVisibility(list.size() != 0 ? View.VISIBLE : View.GONE);

                            tvPageNum.setVisibility(View.VISIBLE);
                            // Shown as current/total from the server's page fields, for example
                            // "2/5".
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        } else {
                            ToastUtils.showLongToast(getActivity(), response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        // Undoes the increment from onLoadMore so the next load-more retries the
                        // same page. Page 1 is never lowered to 0.
                        if (mPage > 1) {
                            mPage--;
                        }
                        // Both loading states are ended as failed, because the failed request may
                        // have come from either a refresh or a load-more.
                        srlApplicationRecord.finishRefresh(false);
                        srlApplicationRecord.finishLoadMore(false);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setListener() {
        super.setListener();

        goodSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_DOWN of Enter starts a search, so one key press does not send
                // two requests. Returning false lets the EditText still handle the key itself.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    ((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    // A new keyword restarts from page 1 so the results replace the old list.
                    mPage = 1;
                    showData();
                }
                return false;
            }
        });

        srlApplicationRecord.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPage = 1;
                showData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so showData asks for the next page, and onFailing
                // rolls it back if that page fails.
                mPage++;
                showData();
            }
        });
    }

    @OnClick(R.id.cancel_search)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.cancel_search) {
            cancelSearch.setVisibility(View.GONE);

        }
    }


    /**
     * Any click first dismisses the dialog, and only "sure" sends cancelReturn for returnId. The
     * row at position is not removed here. Instead, status 1 posts "returnRefresh", which
     * dataRefresh turns into a reload from page 1.
     */
    private void initDialog(final String returnId, final int position, String message) {
        MyCustomAlertDialog dialog1 = new MyCustomAlertDialog();
        final AlertDialog dialog = dialog1.showCommonDialog(mActivity, "", message, "", false, Gravity.CENTER, true);
        dialog1.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                dialog.dismiss();
                if (clickStr.equals("sure")) {
                    if (model == null)
                        model = new Model();

                    model.getApi().cancelReturn(returnId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<CollectBean>(mActivity, true) {
                                @Override
                                public void onSuccess(CollectBean response) {
                                    if (response.getStatus() == 1) {

                                        EventBus.getDefault().post("returnRefresh");

                                    } else {
                                        ToastUtils.showShortToast(mActivity, response.getInfo());
                                    }
                                }

                                @Override
                                public void onFailing(String message) {

                                }
                            });
                }
            }
        });
    }

    /**
     * Starts clazz with value stored under key. Goods-detail launches, recognised by the "goodsId"
     * key, also carry goodType 1.
     */
    private void intentAction(String key, String value, Class clazz) {
        Intent intent = new Intent(getActivity(), clazz);
        intent.putExtra(key, value);

        if (key.equals("goodsId")) {
            intent.putExtra("goodType", 1);
        }

        startActivity(intent);
    }
}
