/*
 * Shows each FilterGoodsBean.DataBean as one attribute row: a title and a tag flow of its values.
 * The tag flow holds the first three values, or all of them when the bean's isShowAll is set.
 * Clicks change no state here. The owner gets them through OnBtnClickListener with the row
 * position, and a new state appears only when rows are bound again. The click handlers call the
 * listener directly, so setOnBtnClickListener must run before the rows can be tapped.
 */
package com.quarira.jingkuapp.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarira.jingkuapp.R;
import com.quarira.jingkuapp.httputils.utils.GlideUtils;
import com.quarira.jingkuapp.httputils.utils.LogUtil;
import com.quarira.jingkuapp.mvp.model.bean.FilterGoodsBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DrawerArrChildAdapter extends RecyclerView.Adapter<DrawerArrChildAdapter.ViewHolder> {

    private Context context;
    private List<FilterGoodsBean.DataBean> dataBeanList;
    private String type;
    private OnBtnClickListener listener;

    public DrawerArrChildAdapter(Context context, List<FilterGoodsBean.DataBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOnBtnClickListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(context, R.layout.item_attr_arr, null);

        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The arrow icon follows isShowAll before the empty check, so even rows that end up hidden
        // get an icon.
        GlideUtils.LoadNoCenterImage(context, dataBeanList.get(position).isShowAll() ? R.mipmap.ic_point_up : R.mipmap.ic_point_down, holder.ivAll);
        // A null or empty values list hides the title and tags and stops here. Holders are reused,
        // so the lines below must turn both back on for rows with values.
        if(dataBeanList.get(position).getValues()==null||dataBeanList.get(position).getValues().size()==0){
            holder.llAttrTitle.setVisibility(View.GONE);
            holder.tflAttrContent.setVisibility(View.GONE);
            return;
        }
        FilterGoodsBean.DataBean dataBean = dataBeanList.get(position);
        holder.llAttrTitle.setVisibility(View.VISIBLE);
        holder.tflAttrContent.setVisibility(View.VISIBLE);
        // The "all" toggle only means something when collapsing drops values, that is, with more
        // than three.
        if(dataBean.getValues().size()>3){
            holder.tvAll.setVisibility(View.VISIBLE);
            holder.ivAll.setVisibility(View.VISIBLE);
        }else{
            holder.tvAll.setVisibility(View.GONE);
            holder.ivAll.setVisibility(View.GONE);
        }
        List<FilterGoodsBean.ValuesBean> valuesBeans = new ArrayList<>();
        if (dataBean.isShowAll()) {
            valuesBeans.addAll(dataBean.getValues());
        } else {
            // Collapsed rows take min(size, 3) values. For example, 5 values give indexes 0 to 2,
            // and 2 values give both.
            for (int i = 0; i < (dataBean.getValues().size() > 3 ? 3 : dataBean.getValues().size()); i++) {
                valuesBeans.add(dataBean.getValues().get(i));
            }
        }
        LogUtil.e("filter->","筛选="+valuesBeans.size());

        // Each bind creates a new tag adapter over the shown sublist. Its indexes match the full
        // list because the sublist always starts at index 0.
        TagFilterChildAdapter tagFilterChildAdapter = new TagFilterChildAdapter(valuesBeans, context);
        holder.tflAttrContent.setAdapter(tagFilterChildAdapter);

        holder.tflAttrContent.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position1, FlowLayout parent) {
                // Sends the row index, the tag index and the tag's current child selection, so the
                // listener can decide the new state.
                listener.onAttrSelectClick(position, position1, valuesBeans.get(position1).getChildSelected());
                return true;
            }
        });
        holder.tvAttrName.setText(dataBean.getAttr_name());

        holder.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the row index goes out; isShowAll is not flipped here.
                listener.onBtnClick(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return dataBeanList != null ? dataBeanList.size() : 0;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_attr_name)
        TextView tvAttrName;
        @BindView(R.id.tv_all)
        TextView tvAll;
        @BindView(R.id.ll_attr_title)
        LinearLayout llAttrTitle;
        @BindView(R.id.tfl_attr_content)
        TagFlowLayout tflAttrContent;
        @BindView(R.id.iv_all)
        ImageView ivAll;
        @BindView(R.id.rl_all)
        RelativeLayout rlAll;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Both callbacks take the adapter position of the row. onAttrSelectClick also takes the tag
     * index within that row and that tag's current getChildSelected value.
     */
    public interface OnBtnClickListener {

        void onBtnClick(int position);

        void onAttrSelectClick(int position, int mIndex, int mSelect);
    }
}
