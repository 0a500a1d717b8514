/*
 * Shows the details of one processing order, chosen by the "mid" extra. initData reads the extra
 * and calls showList, which fetches the order and fills the text fields. It then passes the
 * order's item list to initParams, which builds the list adapter. A status other than 1 shows the
 * server's info text as a toast, and a failed request changes nothing on screen. Tapping a goods
 * entry opens GoodsDetailActivity, and the back icon closes the screen.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.MachingInfoAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.Api;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.MachingInfoTwo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * Describe:来镜加工订单详情页
 */
public class MachingOrderDetailActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.tv_process_sn)
    TextView processSn;
    @BindView(R.id.tv_process_cost)
    TextView processCost;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.tv_receiver_address)
    TextView receiverAddress;
    @BindView(R.id.tv_process_address)
    TextView processAddress;
    @BindView(R.id.order_status)
    TextView orderStatus;
    @BindView(R.id.rv_maching_order_params)
    RecyclerView rvMachingOrderParams;

    private String mMid;
    private Model model;
    private Api api;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_mirror_order_detail;
    }

    @Override
    protected void initData() {
        // getStringExtra returns null when the extra is absent, and that value is passed unchanged
        // to the request.
        mMid = getIntent().getStringExtra("mid");
        tvTitleName.setText("来镜加工");
        showList();
    }

    private void showList() {
        // Model and Api are created on first use and kept for any later call.
        if (model == null) {
            model = new Model();
            api = model.getApi();
        }

        api.getMachiningOrderInfo(mMid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MachingInfoTwo>(mContext, true) {
                    @Override
                    public void onSuccess(MachingInfoTwo bean) {
                        if (bean.getStatus() == 1) {
                            MachingInfoTwo.MachInfoBean machInfo = bean.getMach_info();
                            processSn.setText(machInfo.getSn());
                            processCost.setText(machInfo.getAmount_format());
                            orderTime.setText(machInfo.getAdd_time());
                            receiverAddress.setText(machInfo.getAddress());
                            // Province, district and street are joined directly with no separators
                            // between them.
                            processAddress.setText(bean.getSetting().getProvince_name() + bean.getSetting().getDistrict_name() + bean.getSetting().getAddress());
                            orderStatus.setText(machInfo.getStatus_info());
                            initParams(bean.getMach_list());
                        } else {
                            ToastUtils.showLongToast(mContext, bean.getInfo());
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    /**
     * Sets a new layout manager and adapter on each call; showList calls it once for each
     * successful load.
     */
    private void initParams(List<MachingInfoTwo.MachListBean> bean) {
        rvMachingOrderParams.setLayoutManager(new LinearLayoutManager(MachingOrderDetailActivity.this));
        MachingInfoAdapter adapter = new MachingInfoAdapter(this, bean);
        adapter.setOnOrderGoodClickListener(goodsId -> {
            Intent intent = new Intent(MachingOrderDetailActivity.this, GoodsDetailActivity.class);
            intent.putExtra("goodsId", goodsId);
            startActivity(intent);
        });
        rvMachingOrderParams.setAdapter(adapter);
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        // Only img_back is bound to this handler, so the check always passes for the clicks it
        // receives.
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
