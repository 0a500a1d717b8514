/*
 * Shows the shipping log for one order. initView finds the title, back icon and list; initData
 * then reads "orderId", binds an empty list to LogisticsAdapter and asks the presenter for the
 * log. The presenter answers through getShippingLog(LogisticsBean) on success or failed(Throwable)
 * on error, and both update this screen.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.adapter.LogisticsAdapter;
import com.quarira.jingkuapp.base.common.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.ToastUtils;
import com.quarira.jingkuapp.mvp.model.bean.LogisticsBean;
import com.quarira.jingkuapp.mvp.presenter.OrderOtherPresenter;
import com.quarira.jingkuapp.mvp.view.iview.IOrderOtherView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：物流跟踪，读取 String 类型的 "orderId"
 */
public class LogisticsActivity extends BaseActivity<OrderOtherPresenter> implements IOrderOtherView {

    private ImageView imgBack;
    private TextView tvTitleName;
    private RecyclerView rvLogistics;
    /**
     * This instance is handed to the adapter and refilled in place, so a single
     * notifyDataSetChanged shows new rows.
     */
    private List<LogisticsBean.DataBeanX> list;
    private LogisticsAdapter adapter;
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics;
    }

    @Override
    protected OrderOtherPresenter getProduct() {
        return new OrderOtherPresenter();
    }

    @Override
    protected void initView() {
        imgBack = findViewById(R.id.img_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        rvLogistics = findViewById(R.id.rv_logistics);
        tvTitleName.setText("物流跟踪");
    }

    @Override
    protected void initData() {
        orderId = getIntent().getStringExtra("orderId");
        list = new ArrayList<>();
        rvLogistics.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LogisticsAdapter(this, list);
        rvLogistics.setAdapter(adapter);
        // Uses rvLogistics and the adapter set up above, so the presenter's answer always has a
        // list to fill.
        presenter.getShippingLog(orderId, this, true);
    }

    @Override
    protected void initListener() {
        imgBack.setOnClickListener(view -> finish());
    }

    @Override
    public void getShippingLog(LogisticsBean data) {
        // Rows are replaced only for status 1 with a non-empty data list. Otherwise the existing
        // rows are left alone and a "no logistics info" toast is shown.
        if (data.getStatus() == 1 && data.getData() != null && data.getData().size() != 0) {
            list.clear();
            list.addAll(data.getData());
            adapter.notifyDataSetChanged();
        } else {
            ToastUtils.showShortToast(this, "暂无物流信息");
        }
    }

    @Override
    public void failed(Throwable t) {
        // The throwable's message is shown as a short toast.
        ToastUtils.showShortToast(this, "" + t.getMessage());
    }

    @Override
    public void showLoader(String msg) {

    }

    @Override
    public void hideLoader() {

    }

    @Override
    public Context context() {
        return this;
    }
}
