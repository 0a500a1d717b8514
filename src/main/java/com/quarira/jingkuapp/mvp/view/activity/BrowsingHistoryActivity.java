/*
 * Shows the user's browsing history in a swipeable list loaded from the server through Model's
 * API, with the shared list field as the adapter's data. Rows can be deleted two ways: swiping a
 * row to its right-hand delete item, or switching into edit mode and selecting rows by checkbox.
 * Both paths fill goodIds and then show the same confirmation dialog, built on first use, whose
 * confirm button calls delHistory. After a successful delete, rows whose goods id is in goodIds
 * are removed locally instead of reloading. The list, goodIds and the check-all label's selected
 * state are shared by the adapter callbacks, the click handler and the network callbacks, all of
 * which run on the main thread.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.BrowsingHistoryAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.BrowsingHistoryBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BrowsingHistoryActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.rv_history)
    SwipeMenuRecyclerView rvHistory;
    @BindView(R.id.tv_check_all)
    TextView tvCheckAll;
    @BindView(R.id.tv_del_history)
    TextView tvDelHistory;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_nav_more)
    ImageView ivNavMore;
    @BindView(R.id.srl_history)
    SmartRefreshLayout srlHistory;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.tv_empty_hint)
    TextView tvEmptyHint;
    @BindView(R.id.btn_to_home)
    Button btnToHome;

    /**
     * Page number sent by showList; when it is 1, showList clears the list before appending and
     * ends the pull-to-refresh animation. Pull-to-refresh resets it to 1, and since load-more is
     * disabled it stays at 1.
     */
    private int mPage = 1;
    private int size = 10;

    /**
     * Rows shown by the adapter; it is passed to the adapter's constructor in initData, and each
     * change made here is followed by notifyDataSetChanged.
     */
    private List<BrowsingHistoryBean.DataBean> list;

    private BrowsingHistoryAdapter adapter;

    private Model model;

    /**
     * Adapter position of the last swiped row, used to pick the goods id placed in goodIds and
     * then passed to delHistory.
     */
    private int mDelPosition;

    /**
     * Goods ids sent by the next delete request, rebuilt just before the dialog is shown. After a
     * successful response they also decide which rows are dropped locally, so they must not change
     * between showing the dialog and the response.
     */
    private List<String> goodIds;

    /**
     * Created once by initDialog on first use and reused for every later delete.
     */
    private AlertDialog dialog = null;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_browing_history;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title action starts with the same label text that onViewClicked compares against to
        // decide whether to enter or leave edit mode.
        GlideUtils.LoadImage(this, R.mipmap.ic_empty_browsing_record, ivEmptyPage);
        tvEmptyName.setText("暂无浏览记录");
        tvTitleName.setText("最近浏览记录");
        tvTitleDelete.setText("编辑");
        tvTitleDelete.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData() {
        super.initData();
        list = new ArrayList<>();
        goodIds = new ArrayList<>();

        rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new BrowsingHistoryAdapter(this, list);

        // Every row gets a single right-hand delete item, 75dp wide converted to pixels through
        // dip2px and as tall as the row.
        SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
            int width = CrossoverTools.dip2px(mContext, 75);

            SwipeMenuItem deleteItem = new SwipeMenuItem(RxTool.getContext())
                    .setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)))
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);
        };

        rvHistory.setSwipeMenuCreator(mSwipeMenuCreator);

        // Replaces goodIds with only the swiped row's id, so rows left selected by checkbox in
        // edit mode are not deleted along with it.
        rvHistory.setSwipeMenuItemClickListener(bridge -> {
            mDelPosition = bridge.getAdapterPosition();

            if (dialog == null) {
                initDialog();
            }
            goodIds.clear();
            goodIds.add(list.get(mDelPosition).getGoods_id());
            dialog.show();
        });

        adapter.setOnCheckBoxClickListener(new BrowsingHistoryAdapter.OnCheckBoxClickListener() {
            @Override
            public void onCheckListener(boolean isCheckbox) {
                // On a check, check-all becomes selected only if every row is now selected; for
                // example, with three rows of which two are selected, checking the third finds no
                // unselected row and selects check-all. On an uncheck, at least one row is
                // unselected, so check-all is cleared without scanning.
                if (isCheckbox) {
                    boolean isAll = true;
                    for (BrowsingHistoryBean.DataBean dataBean : list) {
                        if (!dataBean.isIs_select()) {
                            isAll = false;
                            break;
                        }
                    }
                    tvCheckAll.setSelected(isAll);
                } else {
                    tvCheckAll.setSelected(isCheckbox);
                }
            }

            @Override
            public void onItemClick(BrowsingHistoryBean.DataBean data) {
                // Opens the goods detail screen for the tapped row, passing its goods id and a
                // goodType of 1.
                Intent intent = new Intent(BrowsingHistoryActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsId", data.getGoods_id());
                intent.putExtra("goodType", 1);
                startActivity(intent);
            }
        });

        rvHistory.setAdapter(adapter);

        srlHistory.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                showList();
            }
        });

        // Load-more is disabled, so only pull-to-refresh triggers showList after the first load.
        srlHistory.setEnableLoadMore(false);

        showList();
    }

    /**
     * Confirm deletes the ids currently in goodIds and closes the dialog; cancel only closes it.
     * Being cancelable, the dialog can also be closed with the back key without deleting anything.
     */
    private void initDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确认删除该浏览记录?").setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                delHistory(mDelPosition);
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        dialog = builder.create();
        dialog.setCancelable(true);
    }

    private void delHistory(int position) {
        if (model == null) {
            model = new Model();
        }

        // The request runs on the io scheduler and its result is delivered on the main thread,
        // where list and adapter may be touched.
        model.getApi().delBrowsingHistory(goodIds).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mContext, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        // A status of 1 means success; any other status only shows the server's
                        // message and leaves the list unchanged.
                        if (response.getStatus() == 1) {
                            ToastUtils.showShortToast(BrowsingHistoryActivity.this, response.getInfo());
                            // An explicit iterator lets rows be removed during the walk, which a
                            // for-each loop over list would not allow. For example, rows A, B, C
                            // with goodIds [B] leave A and C.
                            Iterator<BrowsingHistoryBean.DataBean> iterator = list.iterator();
                            while (iterator.hasNext()) {
                                BrowsingHistoryBean.DataBean dataBean = iterator.next();
                                String goods_id = dataBean.getGoods_id();
                                for (int i = 0; i < goodIds.size(); i++) {
                                    if (goodIds.get(i).equals(goods_id)) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                            adapter.notifyDataSetChanged();
                            // When the last row is removed, the list is hidden and the empty page
                            // shown instead.
                            rvHistory.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            ToastUtils.showShortToast(BrowsingHistoryActivity.this, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Fetches page mPage with 20 rows per page and appends the rows to list, creating the Model
     * lazily and sharing it with delHistory. Because page 1 clears the list first, a refresh
     * replaces the rows rather than duplicating them.
     */
    private void showList() {
        if (model == null) {
            model = new Model();
        }

        model.getApi().getBrowsingHistory(mPage, 20).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BrowsingHistoryBean>(mContext, true) {
                    @Override
                    public void onSuccess(BrowsingHistoryBean response) {
                        if (response.getStatus() == 1) {
                            if (mPage == 1) {
                                list.clear();
                                srlHistory.finishRefresh();
                            }
                            list.addAll(response.getData());
                            adapter.notifyDataSetChanged();

                            rvHistory.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            ToastUtils.showShortToast(BrowsingHistoryActivity.this, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        // Ends the refresh animation on a failed request too, so the
                        // pull-to-refresh spinner does not keep running.
                        srlHistory.finishRefresh();
                    }
                });
    }

    @OnClick({R.id.img_back, R.id.tv_check_all, R.id.tv_del_history, R.id.tv_title_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_check_all:
                // Flips check-all's own state and copies it to every row, so the adapter redraws
                // all checkboxes to match.
                tvCheckAll.setSelected(!tvCheckAll.isSelected());
                for (BrowsingHistoryBean.DataBean dataBean : list) {
                    dataBean.setIs_select(tvCheckAll.isSelected());
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_del_history:
                // Collects the ids of all selected rows; with none selected it shows a toast and
                // returns before any dialog appears.
                goodIds.clear();
                for (BrowsingHistoryBean.DataBean dataBean : list) {
                    if (dataBean.isIs_select()) {
                        goodIds.add(dataBean.getGoods_id());
                    }
                }
                if (goodIds.size() == 0) {
                    ToastUtils.showShortToast(BrowsingHistoryActivity.this, "请选择要删除的记录");
                    return;
                }
                if (dialog == null) {
                    initDialog();
                }
                dialog.show();
                break;
            case R.id.tv_title_delete:
                // Edit mode is tracked only by the label's text: entering shows the row checkboxes
                // and the bottom bar with check-all and delete, and leaving hides them.
                if (tvTitleDelete.getText().equals("编辑")) {
                    tvTitleDelete.setText("完成");
                    adapter.showCB();
                    rlBottom.setVisibility(View.VISIBLE);
                } else {
                    tvTitleDelete.setText("编辑");
                    adapter.hideCB();
                    rlBottom.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
