/*
 * Shows the user's collected shops as a paged, pull-to-refresh list, where rows can be swiped to
 * uncollect and tapped to open the supplier screen. showList requests page mPage of size 10 from a
 * lazily built Model. A page-1 response replaces the shared list and later pages are appended,
 * then the empty view, footer and page counter are updated. A swipe-menu tap stores mDelPosition
 * and opens a confirm dialog, and confirming calls cancelShop, which on success removes just that
 * row locally instead of reloading. initData and setListener each install identical refresh and
 * load-more handlers that adjust mPage before loading.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.CollectionShopsAdapter;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectionShopsBean;
import com.quarira.jingkuapp.widget.MyCustomAlertDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionShopsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_stores)
    SwipeMenuRecyclerView rvStores;
    @BindView(R.id.srl_control)
    SmartRefreshLayout srlControl;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    /**
     * Bound to tv_collection_page_num. showList shows it after a successful page, with text
     * "page/pages" such as "1/3".
     */
    @BindView(R.id.tv_collection_page_num)
    TextView tvPageNum;

    private CollectionShopsAdapter adapter;
    private Model model;
    /**
     * The single backing list for the adapter. Adapter positions index into it, both for row taps
     * and for mDelPosition.
     */
    private List<CollectionShopsBean.DataBean> list;
    /**
     * mPage is the 1-based page being requested or last loaded. size asks for 10 rows per request.
     */
    private int mPage = 1, size = 10;
    private SwipeMenuCreator creator = null;
    /**
     * Position of the row whose swipe menu was tapped last, read when the dialog's sure button
     * fires.
     */
    private int mDelPosition;
    /**
     * Built on the first swipe-menu tap and reused for every later tap.
     */
    private AlertDialog sureCancelDialog;

    @Override
    protected void initView() {
        super.initView();

        tvTitleName.setText("收藏的店铺");

        tvEmptyName.setText("暂无收藏店铺");

        GlideUtils.LoadImage(this, R.mipmap.ic_empty_collect_shop, ivEmptyPage);
    }

    @Override
    protected void initData() {
        super.initData();

        list = new ArrayList<>();

        adapter = new CollectionShopsAdapter(this);

        rvStores.setLayoutManager(new LinearLayoutManager(mContext));
        // Every view type gets one red right-hand button, 75 dp wide after dip2px converts it for
        // the screen density, and as tall as the row.
        rvStores.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
			// 创建菜单：
			SwipeMenuItem deleteItem = new SwipeMenuItem(RxTool.getContext())
					.setBackground(new ColorDrawable(Color.rgb(249, 63, 37)))
					.setText("取消收藏")
					.setTextColor(Color.WHITE)
					.setTextSize(14)
					.setWidth(CrossoverTools.dip2px(mContext, 75))
					.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
			rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
		});

		rvStores.setSwipeMenuItemClickListener(menuBridge -> {
            // The adapter position is used directly as an index into list, so the two must stay in
            // the same order.
            mDelPosition = menuBridge.getAdapterPosition();
            if (sureCancelDialog == null) {
                initDialog();
            }
            sureCancelDialog.show();
		});

        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CollectionShopsBean.DataBean>() {
            @Override
            public void onItemClick(View itemView, int position, CollectionShopsBean.DataBean model) {
                Intent intent = new Intent(CollectionShopsActivity.this, SupplierActivity.class);
                // The supplier id is read from list at the given position rather than from the
                // model argument, so it reflects list at tap time.
                intent.putExtra("supplierId", list.get(position).getSuppliers_id());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View itemView, int position, CollectionShopsBean.DataBean model) {

            }
        });

        rvStores.setAdapter(adapter);

        // Refresh resets to page 1. Load-more advances mPage first and relies on onListFailed to
        // step it back if the request fails.
        srlControl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
                showList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPage = 1;
                showList();
            }
        });

        // First load, with mPage still at its initial value of 1.
        showList();
    }

    /**
     * The handler dismisses the dialog for every button and acts only when the clicked key is
     * "sure". mDelPosition is read at that moment.
     */
    private void initDialog() {
        MyCustomAlertDialog dialog = new MyCustomAlertDialog();
        sureCancelDialog = dialog.showCommonDialog(this, "", "确定取消收藏？", "", false, Gravity.CENTER, true);
        dialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                sureCancelDialog.dismiss();
                if (clickStr.equals("sure")) {
                    // The shop's suppliers_id is the id sent for removal.
                    cancelShop(list.get(mDelPosition).getSuppliers_id(), mDelPosition);
                }
            }
        });
    }

    /**
     * Sends one supplier id wrapped in an array, e.g. {"shop_ids":["42"]}. On status 1 it removes
     * the row at position locally, so later rows shift up by one; the page counter and footer keep
     * their earlier values.
     */
    private void cancelShop(String csId, int position) {
        if (model == null) {
            model = new Model();
        }

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(csId);
            jsonObject.put("shop_ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        // The request runs on the io scheduler and the callbacks run on the main thread, so list
        // and the views are touched only on the UI thread.
        model.getApi().delCollectionShop(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(this, true) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            // position is an int, so List.remove(int) removes by index, not by
                            // matching an object.
                            list.remove(position);
                            adapter.refreshList(list);
                            // Removing the last row hides the list and shows the empty page.
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            rvStores.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                        } else {
                            // Any status other than 1 shows the server's info text and keeps the
                            // row.
                            ToastUtils.showShortToast(CollectionShopsActivity.this, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Uses the same shared Model as cancelShop, created on first use by either method.
     */
    private void showList() {
        if (model == null) {
            model = new Model();
        }

        model.getApi().getCollectionShops(mPage, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectionShopsBean>(mContext, true) {
                    @Override
                    public void onSuccess(CollectionShopsBean response) {
                        if (response.getStatus() == 1) {
                            // A page-1 result (first load or refresh) replaces the list and ends
                            // the pull-to-refresh animation. Later pages append.
                            if (mPage == 1) {
                                list.clear();
                                srlControl.finishRefresh();
                            }
                            list.addAll(response.getData());
                            adapter.refreshList(list);
                            // Once the returned page reaches the page count, the footer switches
                            // to no more data, e.g. page 3 of 3. Otherwise the no-more state is
                            // cleared, so load-more works again after a refresh.
                            if (response.getPage() >= response.getPages()) {
                                srlControl.finishLoadMoreWithNoMoreData();
                            } else {
                                srlControl.resetNoMoreData();
                                srlControl.finishLoadMore();
                            }
                            // An empty result on page 1 hides the list and shows the empty page
                            // instead.
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                            rvStores.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        } else {
                            ToastUtils.showShortToast(CollectionShopsActivity.this, response.getInfo());
                            // A status other than 1 is handled like a network failure, so mPage
                            // and the animations are restored the same way.
                            onListFailed();
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        onListFailed();
                    }
                });
    }

    /**
     * Undoes the increment made by onLoadMore, so the next load-more retries the same page; e.g. a
     * failed request for page 4 leaves mPage at 3. Page 1 is never decremented. Passing false
     * tells the refresh layout that the operation failed, and both are finished because either
     * gesture could have started the request.
     */
    private void onListFailed() {
        if (mPage > 1) {
            mPage = mPage - 1;
        }
        srlControl.finishRefresh(false);
        srlControl.finishLoadMore(false);
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Registers the same page-1 refresh and page-advancing load-more behaviour as initData.
        srlControl.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPage = mPage + 1;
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
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_collection_shops;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and the back-button click for this activity.
        // The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }
}
