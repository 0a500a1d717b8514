/*
 * Shows a list of brands passed in the launching Intent as a two-column grid of names. The title
 * comes from the same Intent, and a back image finishes the activity.
 */
package com.quarira.jingkuapp.mvp.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.base_ui.BaseActivity;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.mine.MyBrandBean;

import java.util.List;

/**
 * 类描述：店铺的全部品牌，读取 "brands"（MyBrandBean 列表）和标题 "nameAndNum"
 */
public class SupplierBrandActivity extends BaseActivity {

    private ImageView imgBack;
    private TextView tvTitleName;
    private RecyclerView rvBrands;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supplier_brand;
    }

    @Override
    protected void initView() {
        super.initView();
        // These lookups must run before initData, which uses tvTitleName and rvBrands directly.
        imgBack = findViewById(R.id.img_back);
        tvTitleName = findViewById(R.id.tv_title_name);
        rvBrands = findViewById(R.id.rv_brands);
    }

    @Override
    protected void initData() {
        super.initData();
        tvTitleName.setText(getIntent().getStringExtra("nameAndNum"));
        // getParcelableArrayListExtra returns null when the extra is absent, and that null is
        // handed to the adapter unchanged.
        List<MyBrandBean> brands = getIntent().getParcelableArrayListExtra("brands");
        // Two cells per row: five brands, for example, take three rows with one cell in the last.
        rvBrands.setLayoutManager(new GridLayoutManager(this, 2));
        rvBrands.setAdapter(new MyBaseAdapter<MyBrandBean>(brands, this) {
            @Override
            protected int getLayoutId() {
                return R.layout.item_supplier_brand;
            }

            @Override
            protected void covert(MyBaseViewHolder myBaseViewHolder, MyBrandBean data, int position) {
                TextView tvBrandName = myBaseViewHolder.getmView().findViewById(R.id.tv_brand_name);
                tvBrandName.setText(data.getBrand_name());
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        imgBack.setOnClickListener(view -> finish());
    }
}
