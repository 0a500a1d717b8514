/*
 * Shows the user's collected goods as a paged, pull-to-refresh list, and each row can be swiped to
 * reveal a single uncollect button. showList fetches page mPage of size rows from the api of a
 * lazily built Model. A page-1 response replaces the shared list and any later page is appended,
 * then the empty view, the load-more footer and the page counter are updated. A swipe-menu tap
 * stores the row in mDelPosition and opens a confirm dialog, and confirming calls cancelShop,
 * which on success resets mPage to 1 and reloads. Refresh and load-more gestures change mPage
 * before calling showList, and a failed load steps it back.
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

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.CollectionGoodsAdapter;
import com.quarira.jingkuapp.base.AFinalRecyclerViewAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.RxTool;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.CollectionGoodsBean;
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

public class CollectionGoodsActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_goods)
    SwipeMenuRecyclerView rvGoods;
    @BindView(R.id.srl_control)
    SmartRefreshLayout srlControl;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;
    /**
     * Its visibility is only changed in showList, which shows it after a successful page and sets
     * the text to "page/pages" from the response, e.g. "2/5".
     */
    @BindView(R.id.tv_page_num)
    TextView tvPageNum;

    private CollectionGoodsAdapter adapter;
    private Model model;
    /**
     * The single backing list for the adapter. It is cleared only when a page-1 response arrives,
     * so load-more results append after the rows already shown, and mDelPosition indexes into it.
     */
    private List<CollectionGoodsBean.DataBean> list;
    /**
     * mPage is the 1-based page being requested or last loaded. size asks for 10 rows per request.
     */
    private int mPage = 1, size = 10;
    /**
     * Adapter position of the row whose swipe menu was tapped last, read later when the dialog's
     * sure button fires.
     */
    private int mDelPosition;
    /**
     * Built on the first swipe-menu tap and reused for every later tap.
     */
    private AlertDialog sureCancelDialog;

    @Override
    protected void initView() {
        super.initView();

        tvTitleName.setText("收藏商品");

        tvEmptyName.setText("暂无收藏商品");

        GlideUtils.LoadImage(this, R.mipmap.ic_empty_shopping, ivEmptyPage);
    }

    @Override
    protected void initData() {
        super.initData();

        list = new ArrayList<>();

        rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        // Every view type gets the same right-hand menu: one red button 75 dp wide, converted to
        // pixels for the screen density by dip2px, and as tall as the row. The left menu stays
        // empty.
        rvGoods.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(RxTool.getContext())
                    .setBackground(new ColorDrawable(Color.rgb(249, 63, 37)))
                    .setText("取消收藏")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(CrossoverTools.dip2px(mContext, 75))
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            rightMenu.addMenuItem(deleteItem);// 在Item右侧添加一个菜单。
        });

        rvGoods.setSwipeMenuItemClickListener(menuBridge -> {
            // The adapter position is used directly as an index into list, so the two must stay in
            // the same order.
            mDelPosition = menuBridge.getAdapterPosition();
            // The dialog is created lazily, so show below always has a dialog to work on.
            if (sureCancelDialog == null) {
                initDialog();
            }
            sureCancelDialog.show();
        });

        adapter = new CollectionGoodsAdapter(this);
        adapter.setOnItemClickListener(new AFinalRecyclerViewAdapter.OnItemClickListener<CollectionGoodsBean.DataBean>() {
            @Override
            public void onItemClick(View itemView, int position, CollectionGoodsBean.DataBean model) {
                Intent intent = new Intent(CollectionGoodsActivity.this, GoodsDetailActivity.class);
                intent.putExtra("goodsId", model.getGoods_id());
                intent.putExtra("goodType", 1);
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View itemView, int position, CollectionGoodsBean.DataBean model) {

            }
        });

        rvGoods.setAdapter(adapter);

        // First load, with mPage still at its initial value of 1.
        showList();
    }

    /**
     * The handler dismisses the dialog for every button and acts only when the clicked key is
     * "sure". mDelPosition is read at that moment, not when the dialog was opened.
     */
    private void initDialog() {
        MyCustomAlertDialog dialog = new MyCustomAlertDialog();
        sureCancelDialog = dialog.showCommonDialog(this, "", "确定取消收藏？", "", false, Gravity.CENTER, true);
        dialog.setOnDialogItemClickListener(new MyCustomAlertDialog.OnDialogItemClickListener() {
            @Override
            public void onItemClickListener(String clickStr, String tvStr, String etStr) {
                sureCancelDialog.dismiss();
                if (clickStr.equals("sure")) {
                    // The record id comes from list as it stands when the user confirms.
                    cancelShop(list.get(mDelPosition).getRec_id(), mDelPosition);
                }
            }
        });
    }

    /**
     * Sends one record id wrapped in an array, e.g. {"rec_ids":["123"]}. On status 1 the list is
     * fetched again from page 1 instead of the row being removed locally.
     */
    private void cancelShop(String recIds, int position) {
        // Both network methods create the Model on first use, and it is then shared by them.
        if (model == null) {
            model = new Model();
        }

        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        try {
            jsonArray.put(recIds);
            jsonObject.put("rec_ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON object is sent as its string form with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonObject.toString());

        // The request runs on the io scheduler and the callbacks run on the main thread, so list
        // and the views are touched only on the UI thread.
        model.getApi().delCollectionGoods(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectBean>(mContext, false) {
                    @Override
                    public void onSuccess(CollectBean response) {
                        if (response.getStatus() == 1) {
                            // The list reloads from page 1, so the removed item disappears and the
                            // footer and counter are rebuilt. Rows from pages past the first drop
                            // out until they are loaded again.
                            mPage = 1;
                            showList();
                        } else {
                            // Any status other than 1 shows the server's info text and leaves the
                            // list unchanged.
                            ToastUtils.showShortToast(CollectionGoodsActivity.this, response.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        ToastUtils.showShortToast(CollectionGoodsActivity.this, message);
                    }
                });
    }

    private void showList() {
        if (model == null) {
            model = new Model();
        }
        model.getApi().getCollectionGoods(mPage, size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CollectionGoodsBean>(mContext, true) {
                    @Override
                    public void onSuccess(CollectionGoodsBean response) {
                        if (response.getStatus() == 1) {
                            // A page-1 result (first load, refresh or reload after a delete)
                            // replaces the list and ends the pull-to-refresh animation. Later
                            // pages append.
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
                            rvGoods.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            tvPageNum.setVisibility(View.VISIBLE);
                            tvPageNum.setText(response.getPage() + "/" + response.getPages());
                        } else {
                            ToastUtils.showShortToast(CollectionGoodsActivity.this, response.getInfo());
                            // A status other than 1 is handled like a network failure, so mPage
                            // and the animations are restored the same way.
                            onListLoadFailed();
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        ToastUtils.showShortToast(CollectionGoodsActivity.this, message);
                        onListLoadFailed();
                    }
                });
    }

    /**
     * Undoes the increment made by onLoadMore, so the next load-more retries the same page; e.g. a
     * failed request for page 3 leaves mPage at 2. Page 1 is never decremented. Both animations
     * are finished because either gesture could have started the request.
     */
    private void onListLoadFailed() {
        if (mPage > 1) {
            mPage--;
        }
        srlControl.finishRefresh();
        srlControl.finishLoadMore();
    }

    @Override
    protected void setListener() {
        super.setListener();

        // Refresh resets to page 1. Load-more advances mPage first and relies on onListLoadFailed
        // to step it back if the request fails.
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
        return R.layout.activity_collection_goods;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only img_back is bound to this handler, so the default branch does nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind runs CollectionGoodsActivity_ViewBinding against this activity, filling
        // the @BindView fields and the back-button click. The returned Unbinder is not kept.
        ButterKnife.bind(this);
    }
}
