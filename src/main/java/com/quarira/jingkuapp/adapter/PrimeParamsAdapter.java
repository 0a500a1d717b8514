/*
 * Lists attribute groups, each row showing a group name above a TagFlowLayout of that group's
 * values rendered by PrimeChildParamAdapter, and keeps at most one value per group selected. A tap
 * on an unselected tag rewrites the selection flags inside the row's DataBean, reports group
 * position, tag index and value id through OnChildClickListener, and then refreshes the tags. The
 * listener is called without a null check, so setOnChildClickListener must run before users can
 * tap.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.base.common.MyBaseAdapter;
import com.quarira.jingkuapp.base.common.MyBaseViewHolder;
import com.quarira.jingkuapp.mvp.model.bean.AttributeBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PrimeParamsAdapter extends MyBaseAdapter<AttributeBean.DataBean> {
    @BindView(R.id.good_params_category_name)
    TextView goodParamsCategoryName;
    @BindView(R.id.tfl_params)
    TagFlowLayout tflParams;
    private OnChildClickListener listener;

    public PrimeParamsAdapter(List<AttributeBean.DataBean> list, Context context) {
        super(list, context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_good_prime_params;
    }

    @Override
    protected void covert(MyBaseViewHolder holder, final AttributeBean.DataBean dataBean, final int position) {
        // The adapter's own annotated fields are rebound to this row's views on every covert call,
        // so goodParamsCategoryName and tflParams always point at the row currently being
        // converted.
        ButterKnife.bind(this,holder.getmView());
        // A group with null values is hidden rather than dropped, keeping list positions aligned
        // with the data.
        if (dataBean.getValues() != null) {
            goodParamsCategoryName.setText(dataBean.getName());
            final PrimeChildParamAdapter primeChildParamAdapter = new PrimeChildParamAdapter(context, dataBean.getValues());
            tflParams.setAdapter(primeChildParamAdapter);
            tflParams.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int i, FlowLayout flowLayout) {
                    // Tapping the already selected tag does nothing, so a group can never be left
                    // with no selection by tapping, and true is returned either way.
                    if (!dataBean.getValues().get(i).isIs_selected()) { //点击未选中项时
                        for (int j = 0; j < dataBean.getValues().size(); j++) {
                            // With three values and a tap on index 1 the flags become false, true,
                            // false.
                            dataBean.getValues().get(j).setIs_selected(i == j);  // 点击项为选中状态 其余为未选中状态
                        }
                        listener.onChildClick(position, i, dataBean.getValues().get(i).getId());
                        // Refresh follows the listener call, so the callback sees the new flags
                        // before the tags redraw.
                        primeChildParamAdapter.notifyDataChanged(); //刷新TagFlowLayout adapter
                    }
                    return true;
                }
            });
            goodParamsCategoryName.setVisibility(View.VISIBLE);
            tflParams.setVisibility(View.VISIBLE);
        } else {
            goodParamsCategoryName.setVisibility(View.GONE);
            tflParams.setVisibility(View.GONE);
        }
    }

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public interface OnChildClickListener {
        void onChildClick(int parentPosition, int childPosition, String recId);
    }
}
