/*
 * Shows the page after a review is submitted, filled from a SubmitEvaOrderBean that arrives as a
 * sticky EventBus event. initData draws the shop logo, name, overall rating, a collect toggle and
 * a list of orders still waiting for a review; if no event has arrived by then, the page closes at
 * once. The "完成" title action, the back key and the no-data case all post "evaRefresh" and then
 * finish. Tapping an order opens EvaluationActivity and finishes without posting that event.
 * isSelect holds the collected state and flips only when the server reports status 1.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.NoCommentAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.CrossoverTools;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.CollectBean;
import com.quarira.jingkuapp.mvp.model.bean.EvaOrderBean;
import com.quarira.jingkuapp.mvp.model.bean.SubmitEvaOrderBean;
import com.quarira.jingkuapp.widget.RvCustomDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvaSuccessActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.iv_store_pic)
    ImageView ivStorePic;
    @BindView(R.id.ll_attention)
    LinearLayout llAttention;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_ranking)
    TextView tvStoreRanking;
    @BindView(R.id.rv_eva_order)
    RecyclerView rvEvaOrder;
    private NoCommentAdapter adapter;
    private List<EvaOrderBean> evaOrderList;
    private SubmitEvaOrderBean evaOrderBean;
    private Model model;
    /**
     * isSelect is true when the shop is collected; it picks the shape_circle_ccc background, and
     * false picks shape_circle_3f69a5.
     */
    boolean isSelect;

    /**
     * Because the subscription is sticky, it gets the most recently posted SubmitEvaOrderBean even
     * when that event was posted before this activity registered, and it is delivered on the main
     * thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getData(SubmitEvaOrderBean event) {
        evaOrderBean = event;
    }

    @Override
    protected void initView() {
        super.initView();

        tvTitleName.setText("评价成功");
        imgBack.setVisibility(View.GONE);
        tvTitleDelete.setVisibility(View.VISIBLE);
        tvTitleDelete.setText("完成");
    }

    @Override
    protected void initData() {
        super.initData();

        if (evaOrderBean != null) {
            // Only is_select equal to 1 counts as collected; any other value, such as 0, counts as
            // not collected.
            isSelect = evaOrderBean.getSuppliers_info().getIs_select() == 1;
            // The no_comment entries are copied into a fresh list, so the adapter does not share
            // the bean's own list.
            evaOrderList = new ArrayList<>();
            evaOrderList.addAll(evaOrderBean.getNo_comment());

            GlideUtils.LoadImage(mContext, evaOrderBean.getSuppliers_info().getLogo(), ivStorePic);
            tvStoreName.setText(evaOrderBean.getSuppliers_info().getName());
            // For example, a zong of 5 shows as "综合评分：5分".
            tvStoreRanking.setText("综合评分：" + evaOrderBean.getComment_return().getZong() + "分");
            llAttention.setBackgroundResource(isSelect ? R.drawable.shape_circle_ccc : R.drawable.shape_circle_3f69a5);
            rvEvaOrder.setLayoutManager(new LinearLayoutManager(this));
            // This guard stops a second initData call from stacking another 1dp divider, which is
            // converted to pixels by dip2px.
            if (rvEvaOrder.getItemDecorationCount() == 0) {
                rvEvaOrder.addItemDecoration(new RvCustomDivider(this, 0, 0, 0, 0, CrossoverTools.dip2px(this, 1.0f), "#e0e0e0"));
            }
            adapter = new NoCommentAdapter(this, evaOrderList);
            adapter.setOnEvaClickListener(new NoCommentAdapter.OnEvaClickListener() {
                @Override
                public void onEvaClick(String orderId, int position) {
                    // The order id goes out under the "orderId" extra; this path finishes without
                    // posting "evaRefresh".
                    startActivity(new Intent(mContext, EvaluationActivity.class).putExtra("orderId", orderId));
                    finish();
                }
            });
            rvEvaOrder.setAdapter(adapter);
        } else {
            // With no event delivered there is nothing to show, so the page posts the refresh and
            // closes.
            finishPage();
        }
    }

    @Override
    protected void setListener() {
        super.setListener();

        tvTitleDelete.setOnClickListener(v -> finishPage());
        // Toggles whether the shop is collected
        llAttention.setOnClickListener(v -> {
            // The Model is created on the first tap and reused on later taps.
            if (model == null) {
                model = new Model();
            }
            // This sends 1 to collect when the shop is not collected and 0 to uncollect when it
            // is; the request runs on the io scheduler and the result comes back on the main
            // thread.
            model.getApi().collectShop(evaOrderBean.getSuppliers_info().getId(), !isSelect ? 1 : 0).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CollectBean>(mContext, true) {

                        @Override
                        public void onSuccess(CollectBean collectBean) {
                            // Only status 1 changes the state; the toast says "取消收藏" when info
                            // contains "取消", otherwise "收藏成功".
                            if (collectBean.getStatus() == 1) {
                                ToastUtils.showShortToast(EvaSuccessActivity.this.mContext, collectBean.getInfo().contains("取消") ? "取消收藏" : "收藏成功");
                                // isSelect flips only after the server confirms, so a failed or
                                // rejected call leaves the state and background unchanged.
                                isSelect = !isSelect;
                                llAttention.setBackgroundResource(isSelect ? R.drawable.shape_circle_ccc :
                                        R.drawable.shape_circle_3f69a5);
                            } else {
                                ToastUtils.showShortToast(EvaSuccessActivity.this.mContext, collectBean.getInfo());
                            }
                        }

                        @Override
                        public void onFailing(String message) {
                            ToastUtils.showShortToast(EvaSuccessActivity.this.mContext, message);
                        }
                    });
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is taken here so the refresh event is posted before finish; returning true
        // consumes the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishPage();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void finishPage() {
        // The plain String "evaRefresh" goes to any subscriber that takes a String event.
        EventBus.getDefault().post("evaRefresh");
        finish();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_eva_success;
    }

    /**
     * Returning true tells BaseActivity that this screen uses EventBus, and the sticky getData
     * subscription depends on that.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }
}
