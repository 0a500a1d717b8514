/*
 * Shows help categories in a vertical list filled by one network request and opens the detail
 * screen for a tapped entry. initData creates an empty list, hands that same list to the adapter
 * and then requests the data. When the response has status 1 and non-null data, the list is
 * refilled in place and the adapter is told to redraw. The back image finishes the activity.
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
import com.quarira.jingkuapp.adapter.HelpCenterAdapter;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.httputils.utils.BaseObserver;
import com.quarira.jingkuapp.mvp.model.Model;
import com.quarira.jingkuapp.mvp.model.bean.HelpCenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：帮助中心，按分类列出文章，点击文章打开 HelpCenterInfoActivity
 */
public class HelpCenterActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_title_delete)
    TextView tvTitleDelete;
    @BindView(R.id.rv_help_category)
    RecyclerView rvHelpCategory;

    /**
     * Shared with the adapter by reference. It must be changed in place rather than replaced, or
     * the adapter would keep showing the old list.
     */
    private List<HelpCenter.DataBean> dataList;
    private HelpCenterAdapter adapter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitleName.setText("帮助中心");
        tvTitleDelete.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        super.initData();
        dataList = new ArrayList<>();
        rvHelpCategory.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpCenterAdapter(this, dataList);
        adapter.setOnHelpCenterClickListener(new HelpCenterAdapter.OnHelpCenterClickListener() {
            @Override
            public void onItemClick(String id, String name) {
                // Only the id is passed on, under the extra key "id". The detail activity must
                // read it with the same key.
                startActivity(new Intent(mContext, HelpCenterInfoActivity.class).putExtra("id", id));
            }
        });
        rvHelpCategory.setAdapter(adapter);

        // The request runs on the io scheduler and its results arrive on the main thread, where
        // the adapter may be notified. Any status other than 1, or null data, leaves the list
        // unchanged, so on first load the screen stays empty.
        new Model().getApi().lookHelpCenter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<HelpCenter>(mContext, true) {
                    @Override
                    public void onSuccess(HelpCenter response) {
                        if (response.getStatus() == 1 && response.getData() != null) {
                            dataList.clear();
                            dataList.addAll(response.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailing(String message) {

                    }
                });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }
}
