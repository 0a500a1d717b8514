/*
 * Lists machining orders one page at a time from the server and opens SelectEyeglassActivity when
 * an order row is tapped. initView reads the "index" extra and creates the backing list. initData
 * attaches the adapter to that list and loads page 1. The refresh layout's listeners reset or
 * advance mPage before calling showList. Each response is merged into the same list in place
 * before the adapter is notified. When SelectEyeglassActivity returns result 1 or 2 for request
 * code 1, this screen finishes as well.
 */
package com.quarira.jingkuapp.mvp.view.activity.machining;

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
import com.quarira.jingkuapp.adapter.MachiningOrderAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MachiningOrder;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyMachineGood;
import com.quarira.jingkuapp.widget.RecyclerItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 加工订单列表
 */
public class MachiningOrderActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rv_machining_order)
    RecyclerView rvMachiningOrder;
    @BindView(R.id.srl_machining_order)
    SmartRefreshLayout srlMachiningOrder;
    @BindView(R.id.iv_empty_page)
    ImageView ivEmptyPage;
    @BindView(R.id.tv_empty_name)
    TextView tvEmptyName;
    @BindView(R.id.rl_empty_page)
    RelativeLayout rlEmptyPage;

    /**
     * Created on the first showList call and reused by later page requests.
     */
    private Model model;
    /**
     * The list given to the adapter. showList clears it or appends to it in place, then calls
     * notifyDataSetChanged, so the rows always match this list.
     */
    private List<MachiningOrder.ListBean> list;

    /**
     * Sent as the second argument of showMachiningOrder. It stays an empty string because nothing
     * in this class assigns it.
     */
    private String mType = "";
    /**
     * One-based page cursor. Refresh sets it to 1, load-more adds 1, and a failed or rejected page
     * subtracts 1 again.
     */
    private int mPage = 1;
    /**
     * Taken from the caller's "index" extra, defaulting to 1. It is forwarded unchanged to
     * SelectEyeglassActivity, which stamps it on the selection result it posts.
     */
    private int mIndex;
    private MachiningOrderAdapter adapter;

    private ArrayList<MyMachineGood> goods;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_machining_order;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("所有订单");
        tvEmptyName.setText("暂无可选镜片");
        // Default 1 applies when the launching intent carries no "index" extra.
        mIndex = getIntent().getIntExtra("index", 1);
        list = new ArrayList<>();
    }

    @Override
    protected void initData() {
        super.initData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rvMachiningOrder.setLayoutManager(layoutManager);
        // Adding the decoration only when none exists keeps row spacing from stacking if initData
        // runs again on the same RecyclerView.
        if (rvMachiningOrder.getItemDecorationCount() == 0) {
            rvMachiningOrder.addItemDecoration(new RecyclerItemDecoration(7, mContext, 0, 10, 10, 10, 10));
        }

        adapter = new MachiningOrderAdapter(list, mContext);
        adapter.setOnItemClickListener(new MyBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(mContext, SelectEyeglassActivity.class);
                // The tapped order's order_parent becomes "order_id" in the JSON body that
                // SelectEyeglassActivity posts to fetch lenses. The type "you" makes that screen
                // show its right-eye title, because only "zuo" gives the left-eye one.
                intent.putExtra("jsonStr", requestParam("you", "pian", list.get(position).getOrder_parent()));
                intent.putExtra("type", "you");
                intent.putExtra("index", mIndex);
                // Request code 1 is the value onActivityResult checks before closing this screen.
                startActivityForResult(intent, 1);
            }
        });
        rvMachiningOrder.setAdapter(adapter);

        // Starting at page 1 makes onSuccess clear the list before adding rows.
        mPage = 1;
        showList();
    }

    /**
     * Builds the lens-query body. For example, ("you", "pian", "88") yields an object holding type
     * "you", goods_type "pian", order_id "88", an empty rec_id and empty arrays for rec_ids and
     * pian_rec. The object is returned as a JSON string.
     */
    private String requestParam(String type, String goodsType, String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
            jsonObject.put("goods_type", goodsType);
            jsonObject.put("order_id", orderId);
            jsonObject.put("rec_id", "");
            jsonObject.put("rec_ids", new JSONArray());
            jsonObject.put("pian_rec", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("数据=" + jsonObject.toString());
        return jsonObject.toString();
    }

    @Override
    protected void setListener() {
        super.setListener();
        srlMachiningOrder.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1, which replaces the accumulated list.
                mPage = 1;
                showList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is advanced before the request. The failure paths undo this so a
                // retry asks for the same page.
                mPage++;
                showList();
            }
        });
    }

    /**
     * Requests page mPage with mType on an IO thread and handles the result on the main thread.
     * Page 1 replaces the list and later pages append to it. Both refresh and load-more are
     * finished in every outcome, so neither spinner stays stuck.
     */
    private void showList() {
        if (model == null) model = new Model();
        model.getApi().showMachiningOrder(mPage, mType)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MachiningOrder>(this, true) {
                    @Override
                    public void onSuccess(MachiningOrder response) {
                        if (response.getStatus() == 1) {
                            // Only a first-page response clears old rows and ends the
                            // pull-to-refresh animation. Later pages keep what is already loaded.
                            if (mPage == 1) {
                                list.clear();
                                srlMachiningOrder.finishRefresh();
                            }
                            list.addAll(response.getList());
                            adapter.notifyDataSetChanged();
                            // An empty page ends paging. For example, if page 3 returns zero
                            // items, the layout is marked as having no more data, and mPage stays
                            // 3 until a refresh resets it.
                            if (response.getList().size() == 0) {
                                srlMachiningOrder.finishLoadMoreWithNoMoreData();
                            } else {
                                srlMachiningOrder.finishLoadMore();
                            }
                            // Visibility depends on the whole accumulated list, not on this page.
                            // An empty later page therefore still leaves earlier rows visible.
                            rvMachiningOrder.setVisibility(list.size() == 0 ? View.GONE : View.VISIBLE);
                            rlEmptyPage.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                        } else {
                            // A status other than 1 shows the empty page and hides the list
                            // whatever earlier pages had loaded.
                            rlEmptyPage.setVisibility(View.VISIBLE);
                            rvMachiningOrder.setVisibility(View.GONE);
                            srlMachiningOrder.finishRefresh();
                            srlMachiningOrder.finishLoadMore();
                            // Undoes the earlier increment. For example, a failed page 3 drops
                            // mPage back to 2, so the next load-more requests page 3 again. Page 1
                            // is never lowered.
                            if (mPage > 1) mPage--;
                        }
                    }

                    @Override
                    public void onFailing(String message) {
                        srlMachiningOrder.finishRefresh();
                        srlMachiningOrder.finishLoadMore();
                        // Same rollback as the rejected-status branch. A network failure leaves
                        // the list and its visibility untouched.
                        if (mPage > 1) mPage--;

                    }
                });
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @OnClick({R.id.img_back, R.id.tv_title_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_title_delete:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 镜片选择完成后关闭本页
        if (requestCode == 1 && (resultCode == 1 || resultCode == 2)) {
            // SelectEyeglassActivity sets result 2 after the server accepts a lens. Leaving that
            // screen with its back arrow sets no result, so this screen stays open.
            finish();
        }
    }
}
